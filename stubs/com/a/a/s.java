// Stand-in for the obfuscated card-toast library (no registry serves it): the card's type.
package com.a.a;

public enum s {
	BUTTON
}
