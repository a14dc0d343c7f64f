/*
 * Holds nothing but Hilt's ComponentTreeDeps annotation, which names in one place the classes the
 * component tree is assembled from: the aggregated dependencies, the define-component classes and
 * one root. The class body is empty, and all of its meaning lives in the annotation's three class
 * lists. The imports let the app.hilt.deps names be written unqualified, while the r7, m7 and d7
 * entries are written fully qualified.
 */
package app.di;

import app.hilt.deps.a0_2;
import app.hilt.deps.a1_2;
import app.hilt.deps.a2_2;
import app.hilt.deps.b0_2;
import app.hilt.deps.b1_2;
import app.hilt.deps.b2_2;
import app.hilt.deps.c0_2;
import app.hilt.deps.c1_2;
import app.hilt.deps.c2_2;
import app.hilt.deps.d0_2;
import app.hilt.deps.d1_2;
import app.hilt.deps.d2_2;
import app.hilt.deps.e0_2;
import app.hilt.deps.e1_2;
import app.hilt.deps.e2_2;
import app.hilt.deps.f0_2;
import app.hilt.deps.f1_2;
import app.hilt.deps.f2_2;
import app.hilt.deps.g0_2;
import app.hilt.deps.g1_2;
import app.hilt.deps.g2_2;
import app.hilt.deps.h0_2;
import app.hilt.deps.h1_2;
import app.hilt.deps.h2_2;
import app.hilt.deps.i0_2;
import app.hilt.deps.i1_2;
import app.hilt.deps.i2_2;
import app.hilt.deps.j0_2;
import app.hilt.deps.j1_2;
import app.hilt.deps.j2_2;
import app.hilt.deps.k0_2;
import app.hilt.deps.k1_2;
import app.hilt.deps.l0_2;
import app.hilt.deps.l1_2;
import app.hilt.deps.m0_2;
import app.hilt.deps.m1_2;
import app.hilt.deps.n0_2;
import app.hilt.deps.n1_2;
import app.hilt.deps.o0_2;
import app.hilt.deps.o1_2;
import app.hilt.deps.p0_2;
import app.hilt.deps.p1_2;
import app.hilt.deps.q0_2;
import app.hilt.deps.q1_2;
import app.hilt.deps.r0_2;
import app.hilt.deps.r1_2;
import app.hilt.deps.s0_2;
import app.hilt.deps.s1_2;
import app.hilt.deps.t0_2;
import app.hilt.deps.t1_2;
import app.hilt.deps.u0_2;
import app.hilt.deps.u1_2;
import app.hilt.deps.v0_2;
import app.hilt.deps.v1_2;
import app.hilt.deps.w0_2;
import app.hilt.deps.w1_2;
import app.hilt.deps.w_2;
import app.hilt.deps.x0_2;
import app.hilt.deps.x1_2;
import app.hilt.deps.x_2;
import app.hilt.deps.y0_2;
import app.hilt.deps.y1_2;
import app.hilt.deps.y_2;
import app.hilt.deps.z0_2;
import app.hilt.deps.z1_2;
import app.hilt.deps.z_2;

/**
 * aggregatedDeps lists 88 classes: 22 from r7, a through v, then w_2 to z_2 and the a0 to z0, a1
 * to z1 and a2 to j2 series from app.hilt.deps. defineComponentDeps lists 15 m7 classes, a through
 * o, and rootDeps names the single d7 root. A class left out of these lists is not part of the
 * tree Hilt builds, so each list has to be kept in step with the classes it names.
 */
@dagger.hilt.internal.componenttreedeps.ComponentTreeDeps(
        aggregatedDeps = {
                r7.a_2.class, r7.b.class, r7.c_2.class, r7.d_2.class, r7.e_2.class, r7.f_2.class,
                r7.g_2.class, r7.h_2.class, r7.i_2.class, r7.j_2.class, r7.k_2.class, r7.l_2.class,
                r7.m_2.class, r7.n_2.class, r7.o_2.class, r7.p_2.class, r7.q_2.class, r7.r_2.class,
                r7.s_2.class, r7.t_2.class, r7.u_2.class, r7.v_2.class,
                w_2.class, x_2.class, y_2.class, z_2.class,
                a0_2.class, b0_2.class, c0_2.class, d0_2.class, e0_2.class, f0_2.class, g0_2.class,
                h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class, n0_2.class,
                o0_2.class, p0_2.class, q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class,
                v0_2.class, w0_2.class, x0_2.class, y0_2.class, z0_2.class,
                a1_2.class, b1_2.class, c1_2.class, d1_2.class, e1_2.class, f1_2.class, g1_2.class,
                h1_2.class, i1_2.class, j1_2.class, k1_2.class, l1_2.class, m1_2.class, n1_2.class,
                o1_2.class, p1_2.class, q1_2.class, r1_2.class, s1_2.class, t1_2.class, u1_2.class,
                v1_2.class, w1_2.class, x1_2.class, y1_2.class, z1_2.class,
                a2_2.class, b2_2.class, c2_2.class, d2_2.class, e2_2.class, f2_2.class, g2_2.class,
                h2_2.class, i2_2.class, j2_2.class
        },
        defineComponentDeps = {
                m7.a_2.class,
                m7.b.class,
                m7.c_2.class,
                m7.d_2.class,
                m7.e_2.class,
                m7.f_2.class,
                m7.g_2.class,
                m7.h_2.class,
                m7.i_2.class,
                m7.j_2.class,
                m7.k_2.class,
                m7.l_2.class,
                m7.m_2.class,
                m7.n_2.class,
                m7.o_2.class
        },
        rootDeps = d7.a_2.class)
public final class HiltAggregateDeps {
}
