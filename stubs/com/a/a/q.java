// Stand-in for the obfuscated card-toast library (no registry serves it): the listener a card's button runs.
package com.a.a;

import android.view.View;

public interface q {
	void a(View view);
}
