// Stand-in for AnyThink's rewarded video listener.
package com.anythink.c.b;

import com.anythink.core.b.b;
import com.anythink.core.b.p;

public interface c {
    void a();
    void a(p p);
    void a(p p, b b);
    void a(b b);
    void b(b b);
    void c(b b);
    void d(b b);
    void e(b b);
}
