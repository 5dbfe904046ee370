// Stand-in for AnyThink's ad info.
package com.anythink.core.b;

public class b {
}
