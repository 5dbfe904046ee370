// Stand-in for AnyThink's interstitial listener.
package com.anythink.b.b;

import com.anythink.core.b.b;
import com.anythink.core.b.p;

public interface c {
    void a();
    void a(p p);
    void a(b b);
    void b(b b);
    void b(p p);
    void c(b b);
    void d(b b);
    void e(b b);
}
