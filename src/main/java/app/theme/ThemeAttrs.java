/*
 * Holds only static data for looking up attribute ids by position: int index constants, all
 * between 0 and 74, and int arrays of ids, each array sorted in ascending order. An index constant
 * works only with an array long enough to contain it. The same id often sits at different
 * positions in different arrays, so an index says nothing by itself about which id it reaches. The
 * class declares no methods and no instance state; callers read the fields directly as
 * ThemeAttrs.NAME.
 */
package app.theme;

// Styleable attribute id arrays and the indices into them.
public abstract class ThemeAttrs {
    /**
     * A value of 10 reads the eleventh slot, so the array it is used with needs at least eleven
     * entries. ATTRS_B6 (27 entries) and ATTRS_D1 (17) accept it, while ATTRS_A6 (3 entries) would
     * throw ArrayIndexOutOfBoundsException at run time instead of failing at compile time.
     */
    public static final int ATTR_A = 10;
    /**
     * Each int field here is static, final and initialized from a literal, which makes it a
     * constant variable. The compiler copies its value into every class that reads it, and such a
     * read does not trigger initialization of ThemeAttrs. A changed value therefore reaches
     * callers only after they are recompiled as well.
     */
    public static final int ATTR_A0 = 1;
    public static final int ATTR_A2 = 11;
    public static final int ATTR_A3 = 6;
    /**
     * ATTR_A4 through ATTR_X4 take the values 0 through 23, each once and in letter order, so
     * stepping through them visits every slot of a 24-entry array (ATTRS_o2 and ATTRS_z4 are the
     * two here). With a shorter array, for instance the 17-entry ATTRS_D1, the values from 17
     * upward go out of range.
     */
    public static final int ATTR_A4 = 0;
    public static final int ATTR_A5 = 27;
    public static final int ATTR_A7 = 20;
    /**
     * At 74 this is the largest index in the class. Only ATTRS_f7 is long enough for it: with
     * exactly 75 entries its last slot is 74, so this value is out of range for every other array
     * here.
     */
    public static final int ATTR_A8 = 74;
    /**
     * ATTR_A2 holds the same value, 11, so equal constants mean only equal positions, never equal
     * ids. Slot 11 of ATTRS_X holds 2130968707, while slot 11 of ATTRS_Z4 holds 2130969367.
     * Duplicate values cause no clash, and comparing two of these constants cannot tell whether
     * they reach the same id.
     */
    public static final int ATTR_B = 11;
    public static final int ATTR_B0 = 3;
    public static final int ATTR_B1 = 0;
    public static final int ATTR_B2 = 12;
    public static final int ATTR_B3 = 7;
    public static final int ATTR_B4 = 1;
    public static final int ATTR_B5 = 28;
    public static final int ATTR_B7 = 21;
    public static final int ATTR_C = 12;
    public static final int ATTR_C0 = 4;
    public static final int ATTR_C1 = 1;
    public static final int ATTR_C2 = 13;
    public static final int ATTR_C3 = 8;
    public static final int ATTR_C4 = 2;
    public static final int ATTR_C5 = 29;
    /**
     * Index 0 is in range for every array in this class, since none of them is empty. For the
     * seven arrays holding a single id (ATTRS_J5, ATTRS_M5, ATTRS_O5, ATTRS_T1, ATTRS_d7, ATTRS_x6
     * and ATTRS_z6), it is the only index that does not throw.
     */
    public static final int ATTR_C6 = 0;
    public static final int ATTR_C7 = 22;
    public static final int ATTR_C8 = 0;
    public static final int ATTR_D = 13;
    public static final int ATTR_D0 = 5;
    public static final int ATTR_D2 = 14;
    public static final int ATTR_D3 = 9;
    public static final int ATTR_D4 = 3;
    public static final int ATTR_D5 = 32;
    public static final int ATTR_D6 = 1;
    public static final int ATTR_D7 = 23;
    public static final int ATTR_D8 = 1;
    public static final int ATTR_E = 14;
    public static final int ATTR_E0 = 6;
    public static final int ATTR_E1 = 0;
    public static final int ATTR_E2 = 15;
    public static final int ATTR_E3 = 10;
    public static final int ATTR_E4 = 4;
    public static final int ATTR_E5 = 33;
    public static final int ATTR_E6 = 2;
    public static final int ATTR_E7 = 24;
    public static final int ATTR_E8 = 2;
    public static final int ATTR_F = 15;
    public static final int ATTR_F0 = 7;
    public static final int ATTR_F1 = 1;
    public static final int ATTR_F2 = 16;
    public static final int ATTR_F4 = 5;
    public static final int ATTR_F5 = 34;
    public static final int ATTR_F6 = 3;
    public static final int ATTR_F7 = 25;
    public static final int ATTR_G = 16;
    public static final int ATTR_G0 = 8;
    public static final int ATTR_G1 = 2;
    public static final int ATTR_G2 = 17;
    public static final int ATTR_G4 = 6;
    public static final int ATTR_G5 = 35;
    public static final int ATTR_G6 = 4;
    public static final int ATTR_G7 = 26;
    public static final int ATTR_H = 17;
    public static final int ATTR_H0 = 9;
    public static final int ATTR_H1 = 3;
    public static final int ATTR_H2 = 18;
    public static final int ATTR_H3 = 0;
    public static final int ATTR_H4 = 7;
    public static final int ATTR_H5 = 36;
    public static final int ATTR_H6 = 5;
    public static final int ATTR_H7 = 27;
    public static final int ATTR_I = 18;
    public static final int ATTR_I0 = 10;
    public static final int ATTR_I1 = 4;
    public static final int ATTR_I2 = 19;
    public static final int ATTR_I3 = 1;
    public static final int ATTR_I4 = 8;
    public static final int ATTR_I5 = 37;
    public static final int ATTR_I6 = 6;
    public static final int ATTR_I7 = 28;
    public static final int ATTR_J = 19;
    public static final int ATTR_J0 = 11;
    public static final int ATTR_J1 = 5;
    public static final int ATTR_J2 = 21;
    public static final int ATTR_J3 = 2;
    public static final int ATTR_J4 = 9;
    public static final int ATTR_J6 = 7;
    public static final int ATTR_J7 = 29;
    public static final int ATTR_K = 20;
    public static final int ATTR_K0 = 12;
    public static final int ATTR_K1 = 6;
    public static final int ATTR_K2 = 22;
    public static final int ATTR_K3 = 3;
    public static final int ATTR_K4 = 10;
    public static final int ATTR_K5 = 0;
    public static final int ATTR_K6 = 8;
    public static final int ATTR_K7 = 30;
    public static final int ATTR_L = 21;
    public static final int ATTR_L0 = 13;
    public static final int ATTR_L1 = 7;
    public static final int ATTR_L2 = 23;
    public static final int ATTR_L4 = 11;
    public static final int ATTR_L6 = 9;
    public static final int ATTR_L7 = 31;
    public static final int ATTR_M = 22;
    public static final int ATTR_M0 = 14;
    public static final int ATTR_M1 = 8;
    public static final int ATTR_M3 = 0;
    public static final int ATTR_M4 = 12;
    public static final int ATTR_M6 = 10;
    public static final int ATTR_M7 = 32;
    public static final int ATTR_N = 23;
    public static final int ATTR_N0 = 15;
    public static final int ATTR_N1 = 9;
    public static final int ATTR_N2 = 0;
    public static final int ATTR_N3 = 1;
    public static final int ATTR_N4 = 13;
    public static final int ATTR_N5 = 0;
    public static final int ATTR_N6 = 11;
    public static final int ATTR_N7 = 33;
    public static final int ATTR_O = 24;
    public static final int ATTR_O0 = 16;
    public static final int ATTR_O1 = 10;
    public static final int ATTR_O2 = 1;
    public static final int ATTR_O4 = 14;
    public static final int ATTR_O6 = 12;
    public static final int ATTR_O7 = 34;
    public static final int ATTR_P = 25;
    public static final int ATTR_P0 = 17;
    public static final int ATTR_P1 = 11;
    public static final int ATTR_P2 = 2;
    public static final int ATTR_P3 = 0;
    public static final int ATTR_P4 = 15;
    public static final int ATTR_P5 = 0;
    public static final int ATTR_P6 = 13;
    public static final int ATTR_P7 = 35;
    public static final int ATTR_Q = 26;
    public static final int ATTR_Q0 = 18;
    public static final int ATTR_Q1 = 12;
    public static final int ATTR_Q2 = 3;
    public static final int ATTR_Q3 = 1;
    public static final int ATTR_Q4 = 16;
    public static final int ATTR_Q6 = 14;
    public static final int ATTR_Q7 = 36;
    /**
     * ATTR_A through ATTR_R run from 10 to 27 without a gap or repeat, so an array must hold at
     * least 28 entries for all of them to be in range. ATTRS_B6, with 27 entries, accepts every
     * one of them except this one, whose value 27 is one past its last slot.
     */
    public static final int ATTR_R = 27;
    public static final int ATTR_R0 = 19;
    public static final int ATTR_R1 = 15;
    public static final int ATTR_R2 = 4;
    public static final int ATTR_R4 = 17;
    public static final int ATTR_R6 = 15;
    public static final int ATTR_R7 = 37;
    public static final int ATTR_S0 = 20;
    public static final int ATTR_S1 = 16;
    public static final int ATTR_S2 = 5;
    public static final int ATTR_S3 = 0;
    public static final int ATTR_S4 = 18;
    public static final int ATTR_S6 = 16;
    public static final int ATTR_S7 = 38;
    public static final int ATTR_T0 = 21;
    public static final int ATTR_T3 = 1;
    public static final int ATTR_T4 = 19;
    public static final int ATTR_T5 = 0;
    public static final int ATTR_T6 = 17;
    public static final int ATTR_T7 = 39;
    public static final int ATTR_U0 = 22;
    public static final int ATTR_U1 = 0;
    public static final int ATTR_U2 = 0;
    public static final int ATTR_U4 = 20;
    public static final int ATTR_U5 = 1;
    public static final int ATTR_U6 = 18;
    public static final int ATTR_U7 = 40;
    public static final int ATTR_V = 0;
    public static final int ATTR_V0 = 23;
    public static final int ATTR_V2 = 2;
    public static final int ATTR_V4 = 21;
    public static final int ATTR_V5 = 2;
    public static final int ATTR_V6 = 19;
    public static final int ATTR_V7 = 41;
    public static final int ATTR_W = 2;
    public static final int ATTR_W0 = 24;
    public static final int ATTR_W2 = 4;
    public static final int ATTR_W3 = 0;
    public static final int ATTR_W4 = 22;
    public static final int ATTR_W5 = 3;
    public static final int ATTR_W6 = 20;
    public static final int ATTR_W7 = 42;
    public static final int ATTR_X0 = 25;
    public static final int ATTR_X2 = 7;
    public static final int ATTR_X3 = 1;
    public static final int ATTR_X4 = 23;
    public static final int ATTR_X5 = 4;
    public static final int ATTR_X6 = 21;
    public static final int ATTR_X7 = 43;
    public static final int ATTR_Y = 0;
    public static final int ATTR_Y0 = 26;
    public static final int ATTR_Y1 = 0;
    public static final int ATTR_Y3 = 2;
    public static final int ATTR_Y5 = 5;
    public static final int ATTR_Y6 = 22;
    public static final int ATTR_Y7 = 44;
    public static final int ATTR_Z = 1;
    public static final int ATTR_Z0 = 27;
    public static final int ATTR_Z1 = 1;
    public static final int ATTR_Z2 = 1;
    public static final int ATTR_Z3 = 3;
    public static final int ATTR_Z5 = 6;
    public static final int ATTR_Z6 = 23;
    public static final int ATTR_Z7 = 45;
    /**
     * A value of 2 needs at least three entries. Nine arrays here hold just two ids (ATTRS_A1,
     * ATTRS_F3, ATTRS_L3, ATTRS_L5, ATTRS_O3, ATTRS_R3, ATTRS_W1, ATTRS_p1 and ATTRS_x1), so only
     * 0 and 1 are valid for them and this value would throw there.
     */
    public static final int ATTR_a0 = 2;
    public static final int ATTR_a1 = 28;
    public static final int ATTR_a2 = 2;
    public static final int ATTR_a3 = 2;
    public static final int ATTR_a4 = 4;
    public static final int ATTR_a5 = 1;
    public static final int ATTR_a6 = 7;
    public static final int ATTR_a7 = 24;
    /**
     * The lowercase-letter constants ending in 8 take values from 46 through 73. Every one of them
     * exceeds 41, the last slot of the 42-entry ATTRS_y0, which is the second-longest array. So of
     * the arrays here, only the 75-entry ATTRS_f7 can take them.
     */
    public static final int ATTR_a8 = 46;
    public static final int ATTR_b = 0;
    public static final int ATTR_b0 = 3;
    public static final int ATTR_b1 = 29;
    public static final int ATTR_b3 = 3;
    public static final int ATTR_b5 = 2;
    public static final int ATTR_b6 = 8;
    public static final int ATTR_b7 = 25;
    public static final int ATTR_b8 = 47;
    public static final int ATTR_c = 1;
    public static final int ATTR_c0 = 4;
    public static final int ATTR_c1 = 30;
    public static final int ATTR_c3 = 4;
    public static final int ATTR_c4 = 0;
    public static final int ATTR_c5 = 3;
    public static final int ATTR_c6 = 9;
    public static final int ATTR_c7 = 26;
    public static final int ATTR_c8 = 48;
    public static final int ATTR_d = 2;
    public static final int ATTR_d0 = 5;
    public static final int ATTR_d1 = 31;
    public static final int ATTR_d3 = 5;
    public static final int ATTR_d4 = 1;
    public static final int ATTR_d5 = 4;
    public static final int ATTR_d8 = 49;
    public static final int ATTR_e = 3;
    public static final int ATTR_e0 = 6;
    public static final int ATTR_e1 = 32;
    public static final int ATTR_e3 = 7;
    public static final int ATTR_e4 = 2;
    public static final int ATTR_e5 = 5;
    public static final int ATTR_e7 = 0;
    public static final int ATTR_e8 = 50;
    public static final int ATTR_f = 4;
    public static final int ATTR_f0 = 7;
    public static final int ATTR_f1 = 33;
    public static final int ATTR_f3 = 8;
    public static final int ATTR_f5 = 6;
    public static final int ATTR_f6 = 2;
    public static final int ATTR_f8 = 51;
    public static final int ATTR_g = 5;
    public static final int ATTR_g0 = 8;
    public static final int ATTR_g1 = 34;
    public static final int ATTR_g3 = 9;
    public static final int ATTR_g5 = 7;
    public static final int ATTR_g6 = 3;
    public static final int ATTR_g7 = 0;
    public static final int ATTR_g8 = 52;
    public static final int ATTR_h = 6;
    public static final int ATTR_h0 = 9;
    public static final int ATTR_h1 = 35;
    public static final int ATTR_h2 = 0;
    public static final int ATTR_h3 = 10;
    public static final int ATTR_h4 = 0;
    public static final int ATTR_h5 = 8;
    public static final int ATTR_h6 = 4;
    public static final int ATTR_h7 = 1;
    public static final int ATTR_h8 = 53;
    public static final int ATTR_i = 7;
    public static final int ATTR_i0 = 10;
    public static final int ATTR_i1 = 36;
    public static final int ATTR_i2 = 1;
    public static final int ATTR_i4 = 1;
    public static final int ATTR_i5 = 9;
    public static final int ATTR_i6 = 5;
    public static final int ATTR_i7 = 2;
    public static final int ATTR_i8 = 54;
    public static final int ATTR_j = 8;
    public static final int ATTR_j0 = 11;
    public static final int ATTR_j1 = 37;
    public static final int ATTR_j2 = 2;
    public static final int ATTR_j3 = 0;
    public static final int ATTR_j4 = 2;
    public static final int ATTR_j5 = 10;
    public static final int ATTR_j6 = 6;
    public static final int ATTR_j7 = 3;
    public static final int ATTR_j8 = 55;
    public static final int ATTR_k0 = 12;
    public static final int ATTR_k1 = 39;
    public static final int ATTR_k2 = 3;
    public static final int ATTR_k3 = 1;
    public static final int ATTR_k4 = 3;
    public static final int ATTR_k5 = 11;
    public static final int ATTR_k7 = 4;
    public static final int ATTR_k8 = 56;
    public static final int ATTR_l0 = 13;
    public static final int ATTR_l1 = 40;
    public static final int ATTR_l2 = 4;
    public static final int ATTR_l3 = 2;
    public static final int ATTR_l4 = 4;
    public static final int ATTR_l5 = 12;
    public static final int ATTR_l7 = 5;
    public static final int ATTR_l8 = 57;
    public static final int ATTR_m = 0;
    public static final int ATTR_m0 = 14;
    public static final int ATTR_m1 = 41;
    public static final int ATTR_m2 = 5;
    public static final int ATTR_m3 = 3;
    public static final int ATTR_m5 = 13;
    public static final int ATTR_m7 = 6;
    public static final int ATTR_m8 = 58;
    public static final int ATTR_n = 1;
    public static final int ATTR_n0 = 15;
    public static final int ATTR_n2 = 6;
    public static final int ATTR_n3 = 4;
    public static final int ATTR_n4 = 0;
    public static final int ATTR_n5 = 14;
    public static final int ATTR_n6 = 0;
    public static final int ATTR_n7 = 7;
    public static final int ATTR_n8 = 59;
    public static final int ATTR_o = 2;
    public static final int ATTR_o0 = 16;
    public static final int ATTR_o3 = 5;
    public static final int ATTR_o4 = 1;
    public static final int ATTR_o5 = 15;
    public static final int ATTR_o6 = 1;
    public static final int ATTR_o7 = 8;
    public static final int ATTR_o8 = 60;
    public static final int ATTR_p0 = 17;
    public static final int ATTR_p2 = 0;
    public static final int ATTR_p3 = 6;
    public static final int ATTR_p4 = 2;
    public static final int ATTR_p5 = 16;
    public static final int ATTR_p6 = 2;
    public static final int ATTR_p7 = 9;
    public static final int ATTR_p8 = 61;
    /**
     * ATTR_q through ATTR_z take 0 through 9 in order, ten consecutive positions. With an array of
     * exactly ten ids, such as ATTRS_S5, ATTRS_i3 or ATTRS_m6, these values miss no slot and
     * overrun none.
     */
    public static final int ATTR_q = 0;
    public static final int ATTR_q0 = 18;
    public static final int ATTR_q1 = 0;
    public static final int ATTR_q2 = 1;
    public static final int ATTR_q3 = 7;
    public static final int ATTR_q4 = 3;
    public static final int ATTR_q5 = 17;
    public static final int ATTR_q6 = 3;
    public static final int ATTR_q7 = 10;
    public static final int ATTR_q8 = 62;
    public static final int ATTR_r = 1;
    public static final int ATTR_r0 = 19;
    public static final int ATTR_r1 = 1;
    public static final int ATTR_r2 = 2;
    public static final int ATTR_r3 = 8;
    public static final int ATTR_r4 = 4;
    public static final int ATTR_r5 = 18;
    public static final int ATTR_r6 = 4;
    public static final int ATTR_r7 = 11;
    public static final int ATTR_r8 = 65;
    public static final int ATTR_s = 2;
    public static final int ATTR_s0 = 20;
    public static final int ATTR_s2 = 3;
    public static final int ATTR_s3 = 9;
    public static final int ATTR_s4 = 5;
    public static final int ATTR_s5 = 19;
    public static final int ATTR_s6 = 5;
    public static final int ATTR_s7 = 12;
    public static final int ATTR_s8 = 66;
    public static final int ATTR_t = 3;
    public static final int ATTR_t0 = 21;
    public static final int ATTR_t1 = 0;
    public static final int ATTR_t2 = 4;
    public static final int ATTR_t4 = 6;
    public static final int ATTR_t5 = 20;
    public static final int ATTR_t6 = 6;
    public static final int ATTR_t7 = 13;
    public static final int ATTR_t8 = 67;
    public static final int ATTR_u = 4;
    public static final int ATTR_u0 = 22;
    public static final int ATTR_u1 = 1;
    public static final int ATTR_u2 = 5;
    public static final int ATTR_u4 = 7;
    public static final int ATTR_u5 = 21;
    public static final int ATTR_u6 = 7;
    public static final int ATTR_u7 = 14;
    public static final int ATTR_u8 = 68;
    public static final int ATTR_v = 5;
    public static final int ATTR_v0 = 24;
    public static final int ATTR_v1 = 2;
    public static final int ATTR_v2 = 6;
    public static final int ATTR_v3 = 0;
    public static final int ATTR_v4 = 8;
    public static final int ATTR_v5 = 22;
    public static final int ATTR_v6 = 8;
    public static final int ATTR_v7 = 15;
    public static final int ATTR_v8 = 69;
    public static final int ATTR_w = 6;
    public static final int ATTR_w2 = 7;
    public static final int ATTR_w3 = 1;
    public static final int ATTR_w4 = 9;
    public static final int ATTR_w5 = 23;
    public static final int ATTR_w6 = 9;
    public static final int ATTR_w7 = 16;
    public static final int ATTR_w8 = 70;
    public static final int ATTR_x = 7;
    public static final int ATTR_x0 = 0;
    public static final int ATTR_x2 = 8;
    public static final int ATTR_x3 = 2;
    public static final int ATTR_x4 = 10;
    public static final int ATTR_x5 = 24;
    public static final int ATTR_x7 = 17;
    public static final int ATTR_x8 = 71;
    public static final int ATTR_y = 8;
    public static final int ATTR_y2 = 9;
    public static final int ATTR_y3 = 3;
    public static final int ATTR_y4 = 11;
    public static final int ATTR_y5 = 25;
    public static final int ATTR_y6 = 0;
    public static final int ATTR_y7 = 18;
    public static final int ATTR_y8 = 72;
    public static final int ATTR_z = 9;
    public static final int ATTR_z0 = 0;
    public static final int ATTR_z2 = 10;
    public static final int ATTR_z3 = 4;
    public static final int ATTR_z5 = 26;
    public static final int ATTR_z7 = 19;
    public static final int ATTR_z8 = 73;
    /**
     * Each of the 71 array fields is built once, when ThemeAttrs is initialized, which the first
     * read of any of them triggers. Array fields are not constant variables, so callers read them
     * at run time and all get the same instance. ATTRS_A1 itself has two ids, reachable at indices
     * 0 and 1.
     */
    public static final int[] ATTRS_A1 = {2130968697, 2130968698};
    /**
     * All three ids are below 17,000,000, while most arrays here consist of, or end with, ids
     * above 2,130,000,000. Because every array is ascending, any smaller ids an array contains
     * come before its larger ones.
     */
    public static final int[] ATTRS_A6 = {16842754, 16842994, 16843087};
    /**
     * 27 entries in ascending order, indices 0 to 26. An inserted id keeps the order only if it
     * goes in sorted position, and that shifts every later entry. Adding one between 2130969952
     * and 2130969953 would move the id now at index 5 to index 6, so an index used with this array
     * past that point would have to grow by one.
     */
    public static final int[] ATTRS_B6 = {2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969975, 2130969976, 2130969978, 2130969979, 2130969980};
    /**
     * 16842804 is the first entry here and also index 0 of ATTRS_F8, ATTRS_Q5, ATTRS_R5, ATTRS_b4
     * and ATTRS_y0, six arrays in all. It is one of the few shared ids that keeps the same
     * position everywhere it appears.
     */
    public static final int[] ATTRS_B8 = {16842804, 2130969143, 2130969144};
    /**
     * 17 entries. The pair 2130969832 and 2130969843 sits at indices 13 and 14 here, at 0 and 1 in
     * ATTRS_O3, at 4 and 5 in ATTRS_M2, at 37 and 38 in ATTRS_y0 and at 63 and 64 in ATTRS_f7, so
     * the index for that pair has to be chosen per array.
     */
    public static final int[] ATTRS_D1 = {16842766, 2130968673, 2130968674, 2130968713, 2130969127, 2130969145, 2130969199, 2130969200, 2130969307, 2130969323, 2130969625, 2130969762, 2130969801, 2130969832, 2130969843, 2130969861, 2130970188};
    public static final int[] ATTRS_F3 = {2130969919, 2130969920};
    public static final int[] ATTRS_F8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968673, 2130969860};
    public static final int[] ATTRS_G3 = {2130969093, 2130969095, 2130969096, 2130969098, 2130969410};
    /**
     * Its one id, 2130969595, is at index 0 here but at index 1 in ATTRS_s1, where the smaller
     * 2130968855 comes first.
     */
    public static final int[] ATTRS_J5 = {2130969595};
    /**
     * Both ids also appear in ATTRS_u3, but at indices 5 and 10 there rather than 0 and 1, because
     * five and then four other ids come before them in that array.
     */
    public static final int[] ATTRS_L3 = {2130968749, 2130970190};
    public static final int[] ATTRS_L5 = {2130969638, 2130970192};
    public static final int[] ATTRS_M2 = {16842766, 16843027, 2130968746, 2130969357, 2130969832, 2130969843};
    public static final int[] ATTRS_M5 = {2130969358};
    public static final int[] ATTRS_O3 = {2130969832, 2130969843};
    public static final int[] ATTRS_O5 = {2130968705};
    public static final int[] ATTRS_Q5 = {16842804, 16843039, 16843087, 16843088, 2130968673, 2130969081, 2130969083, 2130969127, 2130969273, 2130969308, 2130969488, 2130969489, 2130969702, 2130969928, 2130969929, 2130970043, 2130970095};
    public static final int[] ATTRS_R3 = {2130969073, 2130969927};
    /**
     * 29 entries. The first seven are the smaller ids, so index 7 (2130968628) is the first of the
     * larger range, and index 28 (2130970201) is the last slot.
     */
    public static final int[] ATTRS_R5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968628, 2130968629, 2130968656, 2130968663, 2130968673, 2130968858, 2130968946, 2130969082, 2130969281, 2130969297, 2130969308, 2130969333, 2130969415, 2130969779, 2130969780, 2130969821, 2130969822, 2130969823, 2130969936, 2130969946, 2130970189, 2130970201};
    public static final int[] ATTRS_S = {16843065, 2130969305, 2130969345, 2130969349, 2130969354, 2130969637, 2130969856, 2130969858, 2130970128, 2130970131, 2130970148, 2130970203, 2130970209, 2130970211, 2130970212, 2130970213};
    public static final int[] ATTRS_S5 = {2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004};
    public static final int[] ATTRS_T = {2130968616, 2130968673, 2130969127, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969310, 2130969633, 2130969702, 2130969723, 2130969725, 2130969726, 2130969797};
    /**
     * Its single id equals ATTRS_A1[0], a case where a shared id does keep the same index in both
     * arrays.
     */
    public static final int[] ATTRS_T1 = {2130968697};
    public static final int[] ATTRS_T2 = {16842766, 16843027, 2130968788, 2130969357, 2130969829, 2130969832, 2130969843, 2130969887};
    public static final int[] ATTRS_U = {16843072, 2130968947, 2130969371, 2130969832, 2130969843};
    public static final int[] ATTRS_U3 = {2130970071, 2130970072, 2130970073, 2130970074, 2130970133, 2130970134, 2130970135};
    /**
     * Entries 1 to 4 (2130969542, 2130969544, 2130969545, 2130969546) are also the first four
     * entries of ATTRS_b2. They sit one slot lower there because ATTRS_b2 has no 2130968673 before
     * them.
     */
    public static final int[] ATTRS_V1 = {2130968673, 2130969542, 2130969544, 2130969545, 2130969546};
    public static final int[] ATTRS_V3 = {16843958, 16844144, 16844159, 2130969270, 2130969492};
    public static final int[] ATTRS_W1 = {2130969318, 2130969493};
    /**
     * 25 entries, indices 0 to 24. The first five ids match the first five of ATTRS_e6, so indices
     * 0 through 4 pick the same id in both. From index 5 on the two arrays differ: 2130968700
     * here, 2130968993 there.
     */
    public static final int[] ATTRS_X = {16843039, 16843040, 16843840, 2130968673, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968709, 2130969280, 2130969544, 2130969545, 2130969546, 2130969723, 2130969725, 2130969726, 2130969730, 2130969832, 2130969843, 2130969855};
    public static final int[] ATTRS_X1 = {16843017, 16843264, 2130969274};
    public static final int[] ATTRS_Y2 = {16843277, 2130968673, 2130969074, 2130969075, 2130969076, 2130969077, 2130969708, 2130969783, 2130970226, 2130970227, 2130970228};
    public static final int[] ATTRS_Y4 = {2130968868, 2130968980, 2130969158, 2130969165, 2130969167, 2130969168, 2130969297, 2130969298, 2130969377, 2130969389, 2130969634, 2130969723, 2130969728, 2130969730, 2130969820, 2130969832, 2130969843, 2130969935};
    public static final int[] ATTRS_Z4 = {16842931, 16842964, 16842973, 16843039, 2130968716, 2130969095, 2130969096, 2130969117, 2130969127, 2130969142, 2130969297, 2130969367, 2130969370, 2130969373, 2130969374, 2130969375, 2130969376, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969392, 2130969394, 2130969396, 2130969397, 2130969632, 2130969832, 2130969843, 2130969913, 2130969931, 2130969932, 2130969933, 2130969934, 2130970123};
    public static final int[] ATTRS_a = {16842964, 16843919, 16844096, 2130969127, 2130969158, 2130969488, 2130969489, 2130969490, 2130969925};
    public static final int[] ATTRS_b2 = {2130969542, 2130969544, 2130969545, 2130969546, 2130969723, 2130969725, 2130969726, 2130969728, 2130969730};
    /**
     * Its last two ids also end ATTRS_V3, where they sit at indices 2 and 4 instead of 1 and 2,
     * with 2130969270 between them.
     */
    public static final int[] ATTRS_b4 = {16842804, 16844159, 2130969492};
    public static final int[] ATTRS_c2 = {2130969343, 2130969351, 2130970144, 2130970146, 2130970147};
    /**
     * Its last id, 2130969353, is also the last of ATTRS_o1. Both arrays have five entries, so
     * index 4 reaches it in each; the other four ids differ between the two arrays.
     */
    public static final int[] ATTRS_d2 = {2130968955, 2130968956, 2130968971, 2130969349, 2130969353};
    public static final int[] ATTRS_d6 = {2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130969832, 2130969843, 2130969928, 2130969929};
    public static final int[] ATTRS_d7 = {2130970051};
    public static final int[] ATTRS_e2 = {2130968666, 2130968667, 2130968668, 2130968669, 2130968673};
    public static final int[] ATTRS_e6 = {16843039, 16843040, 16843840, 2130968673, 2130968699, 2130968993, 2130969832, 2130969843};
    public static final int[] ATTRS_f2 = {2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569};
    public static final int[] ATTRS_f4 = {2130968673, 2130968856, 2130969399};
    /**
     * 75 entries, the longest array here: seven smaller ids at indices 0 to 6, then 68 larger ones
     * up to index 74.
     */
    public static final int[] ATTRS_f7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969059, 2130969060, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969155, 2130969156, 2130969164, 2130969301, 2130969302, 2130969303, 2130969304, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969749, 2130969750, 2130969751, 2130969758, 2130969759, 2130969760, 2130969832, 2130969843, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969943, 2130969944, 2130969945};
    public static final int[] ATTRS_g2 = {16843296, 16843916, 2130969119, 2130969881, 2130969882, 2130969883, 2130969884};
    public static final int[] ATTRS_g4 = {2130969513, 2130969515, 2130969702, 2130969938, 2130970097};
    public static final int[] ATTRS_i3 = {16843191, 16843192, 16843193, 16843194, 2130969368, 2130969382, 2130969383, 2130969390, 2130969391, 2130969396};
    public static final int[] ATTRS_k = {2130969916, 2130969917, 2130969921, 2130969922};
    /**
     * 41 entries, indices 0 to 40. Its final id, 2130970147, is also the final entry of the
     * five-entry ATTRS_c2, so the same id is reached with index 40 here and index 4 there.
     */
    public static final int[] ATTRS_k6 = {16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968782, 2130969294, 2130969295, 2130969402, 2130969405, 2130969639, 2130970068, 2130970069, 2130970070, 2130970075, 2130970076, 2130970077, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970089, 2130970090, 2130970091, 2130970092, 2130970128, 2130970129, 2130970130, 2130970132, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970145, 2130970147};
    public static final int[] ATTRS_l = {2130969484, 2130969485, 2130969486};
    public static final int[] ATTRS_l6 = {2130969890, 2130969891, 2130969892};
    public static final int[] ATTRS_m4 = {16843093, 16843097, 16843173, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969166, 2130969180, 2130969543, 2130969832};
    public static final int[] ATTRS_m6 = {16843039, 2130968612, 2130968631, 2130968670, 2130968673, 2130968674, 2130969127, 2130969621, 2130969832, 2130969843};
    public static final int[] ATTRS_n1 = {2130968789, 2130968810, 2130968811, 2130968812, 2130969829, 2130969886, 2130969887};
    public static final int[] ATTRS_o1 = {2130969344, 2130969347, 2130969350, 2130969352, 2130969353};
    /**
     * 24 entries, as in ATTRS_z4. The two arrays share 2130968673 and 2130969127, which are at
     * indices 7 and 10 here but at 1 and 2 in ATTRS_z4.
     */
    public static final int[] ATTRS_o2 = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968673, 2130968674, 2130968999, 2130969127, 2130969324, 2130969326, 2130969328, 2130969329, 2130969331, 2130969332, 2130969719, 2130969801, 2130969832, 2130969843, 2130969928, 2130969929, 2130970113};
    public static final int[] ATTRS_p = {2130968653, 2130968665, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130969321, 2130969322, 2130969408, 2130969623, 2130969627, 2130969709, 2130969711, 2130970193, 2130970194};
    public static final int[] ATTRS_p1 = {2130968854, 2130968857};
    public static final int[] ATTRS_s1 = {2130968855, 2130969595, 2130969830};
    public static final int[] ATTRS_t3 = {16843237, 2130968765, 2130968790, 2130968792, 2130968793, 2130968794, 2130968795, 2130969801, 2130969832, 2130969843, 2130969918, 2130969928, 2130969929};
    public static final int[] ATTRS_u3 = {16843015, 2130968738, 2130968740, 2130968742, 2130968743, 2130968749, 2130968781, 2130968797, 2130969147, 2130969154, 2130970190};
    /**
     * Eleven consecutive ids with no gaps, so the id at index i is 2130968770 + i. Index 4, for
     * example, gives 2130968774, and the last slot, index 10, gives 2130968780.
     */
    public static final int[] ATTRS_w0 = {2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780};
    /**
     * 33 entries, all from the larger range, so every index from 0 to 32 reads an id above
     * 2,130,000,000.
     */
    public static final int[] ATTRS_w1 = {2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968988, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969191, 2130969272, 2130969626, 2130969817, 2130969819, 2130969926, 2130969937, 2130969939, 2130970096, 2130970098, 2130970099, 2130970106, 2130970107, 2130970110, 2130970114};
    public static final int[] ATTRS_x1 = {2130969422, 2130969423};
    public static final int[] ATTRS_x6 = {2130970214};
    /**
     * 42 entries, the second-longest array after ATTRS_f7. The smaller ids fill indices 0 to 6,
     * and the last slot, 41, holds 2130970061.
     */
    public static final int[] ATTRS_y0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968790, 2130968791, 2130968795, 2130968796, 2130968799, 2130968800, 2130968801, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968814, 2130968815, 2130968816, 2130968818, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130969145, 2130969307, 2130969325, 2130969330, 2130969801, 2130969832, 2130969843, 2130969861, 2130970046, 2130970061};
    /**
     * Each of its three ids also occurs in ATTRS_X, at indices 3, 18 and 21 there against 0, 1 and
     * 2 here.
     */
    public static final int[] ATTRS_y1 = {2130968673, 2130969723, 2130969730};
    public static final int[] ATTRS_z1 = {2130968869, 2130969127, 2130969181, 2130969182, 2130969307, 2130969861, 2130969865};
    public static final int[] ATTRS_z4 = {2130968614, 2130968673, 2130969127, 2130969319, 2130969320, 2130969327, 2130969366, 2130969367, 2130969369, 2130969372, 2130969374, 2130969375, 2130969379, 2130969380, 2130969381, 2130969393, 2130969394, 2130969395, 2130969396, 2130969403, 2130969404, 2130969407, 2130969630, 2130969632};
    /**
     * Single entry. The same id is the last of both ATTRS_L3 (index 1) and ATTRS_u3 (index 10), so
     * three different indices reach it across these arrays.
     */
    public static final int[] ATTRS_z6 = {2130970190};
}
