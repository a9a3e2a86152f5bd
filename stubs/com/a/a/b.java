// Stand-in for the obfuscated card-toast library (no registry serves it): a tagged wrapper around a
// card button's listener.
package com.a.a;

public class b {
	public final q a;

	public b(String tag, q listener) {
		a = listener;
	}
}
