/*
 * Holds a fixed table of int constants that all share the high half 0x7f0f and differ only in the
 * low 16 bits, called the offset below, which run without gaps from 0 to 364 (0x016c), each used
 * once. Each name is resId followed by the decimal form of its value, so 0x7f0f001a gives
 * 2131689472 + 26 = 2131689498. The declarations come in groups whose values step by 52 (0x34),
 * first for starting offsets 26 to 51 and then for 0 to 25. Nothing is computed at run time.
 */
package info.selmevia.android.MemoryIndicatorPro;

/**
 * Every field is a static final int set from a constant expression, so javac copies each value
 * into the classes that read it, and changing a value here means recompiling those readers.
 */
public final class ResourceIds4 {
    /**
     * Offset 26 (0x1a): 0x7f0f0000 + 26 gives the name 2131689498, and each following line adds
     * 52, ending at 338 (0x152).
     */
    public static final int resId2131689498 = 0x7f0f001a;
    public static final int resId2131689550 = 0x7f0f004e;
    public static final int resId2131689602 = 0x7f0f0082;
    public static final int resId2131689654 = 0x7f0f00b6;
    public static final int resId2131689706 = 0x7f0f00ea;
    public static final int resId2131689758 = 0x7f0f011e;
    public static final int resId2131689810 = 0x7f0f0152;

    /**
     * Offset 27 (0x1b): with the same stride of 52, the seventh line is 27 + 6×52 = 339, written
     * 0x153.
     */
    public static final int resId2131689499 = 0x7f0f001b;
    public static final int resId2131689551 = 0x7f0f004f;
    public static final int resId2131689603 = 0x7f0f0083;
    public static final int resId2131689655 = 0x7f0f00b7;
    public static final int resId2131689707 = 0x7f0f00eb;
    public static final int resId2131689759 = 0x7f0f011f;
    public static final int resId2131689811 = 0x7f0f0153;

    /**
     * Offset 28 (0x1c) runs 28, 80, 132, 184, 236, 288, 340, and the names grow by 52 in step with
     * the values.
     */
    public static final int resId2131689500 = 0x7f0f001c;
    public static final int resId2131689552 = 0x7f0f0050;
    public static final int resId2131689604 = 0x7f0f0084;
    public static final int resId2131689656 = 0x7f0f00b8;
    public static final int resId2131689708 = 0x7f0f00ec;
    public static final int resId2131689760 = 0x7f0f0120;
    public static final int resId2131689812 = 0x7f0f0154;

    /**
     * Offset 29 (0x1d) ends at 0x155 = 341, and an eighth step would give 393, past the top value
     * 364.
     */
    public static final int resId2131689501 = 0x7f0f001d;
    public static final int resId2131689553 = 0x7f0f0051;
    public static final int resId2131689605 = 0x7f0f0085;
    public static final int resId2131689657 = 0x7f0f00b9;
    public static final int resId2131689709 = 0x7f0f00ed;
    public static final int resId2131689761 = 0x7f0f0121;
    public static final int resId2131689813 = 0x7f0f0155;

    /**
     * Offset 30 (0x1e) has the name 2131689472 + 30 = 2131689502, then six more entries 52 apart
     * up to 0x156.
     */
    public static final int resId2131689502 = 0x7f0f001e;
    public static final int resId2131689554 = 0x7f0f0052;
    public static final int resId2131689606 = 0x7f0f0086;
    public static final int resId2131689658 = 0x7f0f00ba;
    public static final int resId2131689710 = 0x7f0f00ee;
    public static final int resId2131689762 = 0x7f0f0122;
    public static final int resId2131689814 = 0x7f0f0156;

    /**
     * Offset 31 (0x1f): 31 + 52 = 83 is 0x53, the second line, and the group ends at 343 (0x157).
     */
    public static final int resId2131689503 = 0x7f0f001f;
    public static final int resId2131689555 = 0x7f0f0053;
    public static final int resId2131689607 = 0x7f0f0087;
    public static final int resId2131689659 = 0x7f0f00bb;
    public static final int resId2131689711 = 0x7f0f00ef;
    public static final int resId2131689763 = 0x7f0f0123;
    public static final int resId2131689815 = 0x7f0f0157;

    /**
     * Offset 32 (0x20) runs from 32 through 344 (0x158) in steps of 52, over seven constants.
     */
    public static final int resId2131689504 = 0x7f0f0020;
    public static final int resId2131689556 = 0x7f0f0054;
    public static final int resId2131689608 = 0x7f0f0088;
    public static final int resId2131689660 = 0x7f0f00bc;
    public static final int resId2131689712 = 0x7f0f00f0;
    public static final int resId2131689764 = 0x7f0f0124;
    public static final int resId2131689816 = 0x7f0f0158;

    /**
     * Offset 33 (0x21) ends at 0x159 = 345, and every value here leaves remainder 33 when divided
     * by 52.
     */
    public static final int resId2131689505 = 0x7f0f0021;
    public static final int resId2131689557 = 0x7f0f0055;
    public static final int resId2131689609 = 0x7f0f0089;
    public static final int resId2131689661 = 0x7f0f00bd;
    public static final int resId2131689713 = 0x7f0f00f1;
    public static final int resId2131689765 = 0x7f0f0125;
    public static final int resId2131689817 = 0x7f0f0159;

    /**
     * Offset 34 (0x22) runs 34, 86, 138, 190, 242, 294, 346, the last shown as 0x15a.
     */
    public static final int resId2131689506 = 0x7f0f0022;
    public static final int resId2131689558 = 0x7f0f0056;
    public static final int resId2131689610 = 0x7f0f008a;
    public static final int resId2131689662 = 0x7f0f00be;
    public static final int resId2131689714 = 0x7f0f00f2;
    public static final int resId2131689766 = 0x7f0f0126;
    public static final int resId2131689818 = 0x7f0f015a;

    /**
     * Offset 35 (0x23): the name 2131689507 matches 0x7f0f0023, and the group closes at 0x15b =
     * 347.
     */
    public static final int resId2131689507 = 0x7f0f0023;
    public static final int resId2131689559 = 0x7f0f0057;
    public static final int resId2131689611 = 0x7f0f008b;
    public static final int resId2131689663 = 0x7f0f00bf;
    public static final int resId2131689715 = 0x7f0f00f3;
    public static final int resId2131689767 = 0x7f0f0127;
    public static final int resId2131689819 = 0x7f0f015b;

    /**
     * Offset 36 (0x24) runs up to 0x15c = 348, still below the top entry 364.
     */
    public static final int resId2131689508 = 0x7f0f0024;
    public static final int resId2131689560 = 0x7f0f0058;
    public static final int resId2131689612 = 0x7f0f008c;
    public static final int resId2131689664 = 0x7f0f00c0;
    public static final int resId2131689716 = 0x7f0f00f4;
    public static final int resId2131689768 = 0x7f0f0128;
    public static final int resId2131689820 = 0x7f0f015c;

    /**
     * Offset 37 (0x25): each line's low half is the previous one plus 0x34, ending at 0x15d.
     */
    public static final int resId2131689509 = 0x7f0f0025;
    public static final int resId2131689561 = 0x7f0f0059;
    public static final int resId2131689613 = 0x7f0f008d;
    public static final int resId2131689665 = 0x7f0f00c1;
    public static final int resId2131689717 = 0x7f0f00f5;
    public static final int resId2131689769 = 0x7f0f0129;
    public static final int resId2131689821 = 0x7f0f015d;

    /**
     * Offset 38 (0x26) ends at 350 (0x15e), and the decimal names rise by 52 per line, from
     * 2131689510 to 2131689822.
     */
    public static final int resId2131689510 = 0x7f0f0026;
    public static final int resId2131689562 = 0x7f0f005a;
    public static final int resId2131689614 = 0x7f0f008e;
    public static final int resId2131689666 = 0x7f0f00c2;
    public static final int resId2131689718 = 0x7f0f00f6;
    public static final int resId2131689770 = 0x7f0f012a;
    public static final int resId2131689822 = 0x7f0f015e;

    /**
     * Offset 39 (0x27) runs through 351 (0x15f), seven values that each leave remainder 39 modulo
     * 52.
     */
    public static final int resId2131689511 = 0x7f0f0027;
    public static final int resId2131689563 = 0x7f0f005b;
    public static final int resId2131689615 = 0x7f0f008f;
    public static final int resId2131689667 = 0x7f0f00c3;
    public static final int resId2131689719 = 0x7f0f00f7;
    public static final int resId2131689771 = 0x7f0f012b;
    public static final int resId2131689823 = 0x7f0f015f;

    /**
     * Offset 40 (0x28): the fourth line, 40 + 3×52 = 196, is 0xc4, and the group tops out at
     * 0x160.
     */
    public static final int resId2131689512 = 0x7f0f0028;
    public static final int resId2131689564 = 0x7f0f005c;
    public static final int resId2131689616 = 0x7f0f0090;
    public static final int resId2131689668 = 0x7f0f00c4;
    public static final int resId2131689720 = 0x7f0f00f8;
    public static final int resId2131689772 = 0x7f0f012c;
    public static final int resId2131689824 = 0x7f0f0160;

    /**
     * Offset 41 (0x29) runs to 353 (0x161), and the name 2131689513 equals 2131689472 + 41.
     */
    public static final int resId2131689513 = 0x7f0f0029;
    public static final int resId2131689565 = 0x7f0f005d;
    public static final int resId2131689617 = 0x7f0f0091;
    public static final int resId2131689669 = 0x7f0f00c5;
    public static final int resId2131689721 = 0x7f0f00f9;
    public static final int resId2131689773 = 0x7f0f012d;
    public static final int resId2131689825 = 0x7f0f0161;

    /**
     * Offset 42 (0x2a) runs 42, 94, 146, 198, 250, 302, 354, the last shown as 0x162.
     */
    public static final int resId2131689514 = 0x7f0f002a;
    public static final int resId2131689566 = 0x7f0f005e;
    public static final int resId2131689618 = 0x7f0f0092;
    public static final int resId2131689670 = 0x7f0f00c6;
    public static final int resId2131689722 = 0x7f0f00fa;
    public static final int resId2131689774 = 0x7f0f012e;
    public static final int resId2131689826 = 0x7f0f0162;

    /**
     * Offset 43 (0x2b) ends at 0x163 = 355, with the same seven-line shape as the groups above.
     */
    public static final int resId2131689515 = 0x7f0f002b;
    public static final int resId2131689567 = 0x7f0f005f;
    public static final int resId2131689619 = 0x7f0f0093;
    public static final int resId2131689671 = 0x7f0f00c7;
    public static final int resId2131689723 = 0x7f0f00fb;
    public static final int resId2131689775 = 0x7f0f012f;
    public static final int resId2131689827 = 0x7f0f0163;

    /**
     * Offset 44 (0x2c): the sixth line is 44 + 5×52 = 304, shown as 0x130, and the seventh is
     * 0x164.
     */
    public static final int resId2131689516 = 0x7f0f002c;
    public static final int resId2131689568 = 0x7f0f0060;
    public static final int resId2131689620 = 0x7f0f0094;
    public static final int resId2131689672 = 0x7f0f00c8;
    public static final int resId2131689724 = 0x7f0f00fc;
    public static final int resId2131689776 = 0x7f0f0130;
    public static final int resId2131689828 = 0x7f0f0164;

    /**
     * Offset 45 (0x2d) runs through 357 (0x165), and an eighth step, 409, would overrun the table.
     */
    public static final int resId2131689517 = 0x7f0f002d;
    public static final int resId2131689569 = 0x7f0f0061;
    public static final int resId2131689621 = 0x7f0f0095;
    public static final int resId2131689673 = 0x7f0f00c9;
    public static final int resId2131689725 = 0x7f0f00fd;
    public static final int resId2131689777 = 0x7f0f0131;
    public static final int resId2131689829 = 0x7f0f0165;

    /**
     * Offset 46 (0x2e) spans the names 2131689518 to 2131689830 and the values 0x2e to 0x166.
     */
    public static final int resId2131689518 = 0x7f0f002e;
    public static final int resId2131689570 = 0x7f0f0062;
    public static final int resId2131689622 = 0x7f0f0096;
    public static final int resId2131689674 = 0x7f0f00ca;
    public static final int resId2131689726 = 0x7f0f00fe;
    public static final int resId2131689778 = 0x7f0f0132;
    public static final int resId2131689830 = 0x7f0f0166;

    /**
     * Offset 47 (0x2f) runs to 359 (0x167), leaving remainder 47 modulo 52 throughout.
     */
    public static final int resId2131689519 = 0x7f0f002f;
    public static final int resId2131689571 = 0x7f0f0063;
    public static final int resId2131689623 = 0x7f0f0097;
    public static final int resId2131689675 = 0x7f0f00cb;
    public static final int resId2131689727 = 0x7f0f00ff;
    public static final int resId2131689779 = 0x7f0f0133;
    public static final int resId2131689831 = 0x7f0f0167;

    /**
     * Offset 48 (0x30): 48 + 52 = 100 is 0x64, the second line, and the last is 0x168.
     */
    public static final int resId2131689520 = 0x7f0f0030;
    public static final int resId2131689572 = 0x7f0f0064;
    public static final int resId2131689624 = 0x7f0f0098;
    public static final int resId2131689676 = 0x7f0f00cc;
    public static final int resId2131689728 = 0x7f0f0100;
    public static final int resId2131689780 = 0x7f0f0134;
    public static final int resId2131689832 = 0x7f0f0168;

    public static final int resId2131689521 = 0x7f0f0031;
    public static final int resId2131689573 = 0x7f0f0065;
    public static final int resId2131689625 = 0x7f0f0099;
    public static final int resId2131689677 = 0x7f0f00cd;
    public static final int resId2131689729 = 0x7f0f0101;
    public static final int resId2131689781 = 0x7f0f0135;
    public static final int resId2131689833 = 0x7f0f0169;

    /**
     * Offset 50 (0x32) runs from 50 to 362 (0x16a), one below the next group's last value.
     */
    public static final int resId2131689522 = 0x7f0f0032;
    public static final int resId2131689574 = 0x7f0f0066;
    public static final int resId2131689626 = 0x7f0f009a;
    public static final int resId2131689678 = 0x7f0f00ce;
    public static final int resId2131689730 = 0x7f0f0102;
    public static final int resId2131689782 = 0x7f0f0136;
    public static final int resId2131689834 = 0x7f0f016a;

    /**
     * Offset 51 (0x33) is the highest starting offset, and its last value, 363 (0x16b), is one
     * below the table's top of 364.
     */
    public static final int resId2131689523 = 0x7f0f0033;
    public static final int resId2131689575 = 0x7f0f0067;
    public static final int resId2131689627 = 0x7f0f009b;
    public static final int resId2131689679 = 0x7f0f00cf;
    public static final int resId2131689731 = 0x7f0f0103;
    public static final int resId2131689783 = 0x7f0f0137;
    public static final int resId2131689835 = 0x7f0f016b;

    /**
     * Offset 0 begins the second run of groups and is the only group with eight lines, because 0 +
     * 7×52 = 364 (0x16c) still lies in range; 2131689472 is the smallest name.
     */
    public static final int resId2131689472 = 0x7f0f0000;
    public static final int resId2131689524 = 0x7f0f0034;
    public static final int resId2131689576 = 0x7f0f0068;
    public static final int resId2131689628 = 0x7f0f009c;
    public static final int resId2131689680 = 0x7f0f00d0;
    public static final int resId2131689732 = 0x7f0f0104;
    public static final int resId2131689784 = 0x7f0f0138;
    public static final int resId2131689836 = 0x7f0f016c;

    /**
     * Offset 1 (0x01) has seven lines ending at 313 (0x139), since an eighth, 365, would exceed
     * 364, which is why offsets 1 to 25 stop at seven.
     */
    public static final int resId2131689473 = 0x7f0f0001;
    public static final int resId2131689525 = 0x7f0f0035;
    public static final int resId2131689577 = 0x7f0f0069;
    public static final int resId2131689629 = 0x7f0f009d;
    public static final int resId2131689681 = 0x7f0f00d1;
    public static final int resId2131689733 = 0x7f0f0105;
    public static final int resId2131689785 = 0x7f0f0139;

    /**
     * Offset 2 (0x02) ends at 0x13a = 314, and the name 2131689474 is 2131689472 + 2.
     */
    public static final int resId2131689474 = 0x7f0f0002;
    public static final int resId2131689526 = 0x7f0f0036;
    public static final int resId2131689578 = 0x7f0f006a;
    public static final int resId2131689630 = 0x7f0f009e;
    public static final int resId2131689682 = 0x7f0f00d2;
    public static final int resId2131689734 = 0x7f0f0106;
    public static final int resId2131689786 = 0x7f0f013a;

    /**
     * Offset 3 (0x03) runs 3, 55, 107, 159, 211, 263, 315, the last shown as 0x13b.
     */
    public static final int resId2131689475 = 0x7f0f0003;
    public static final int resId2131689527 = 0x7f0f0037;
    public static final int resId2131689579 = 0x7f0f006b;
    public static final int resId2131689631 = 0x7f0f009f;
    public static final int resId2131689683 = 0x7f0f00d3;
    public static final int resId2131689735 = 0x7f0f0107;
    public static final int resId2131689787 = 0x7f0f013b;

    /**
     * Offset 4 (0x04) runs up to 316 (0x13c), and each value leaves remainder 4 modulo 52.
     */
    public static final int resId2131689476 = 0x7f0f0004;
    public static final int resId2131689528 = 0x7f0f0038;
    public static final int resId2131689580 = 0x7f0f006c;
    public static final int resId2131689632 = 0x7f0f00a0;
    public static final int resId2131689684 = 0x7f0f00d4;
    public static final int resId2131689736 = 0x7f0f0108;
    public static final int resId2131689788 = 0x7f0f013c;

    /**
     * Offset 5 (0x05): the third line is 5 + 2×52 = 109, or 0x6d, and the group ends at 0x13d.
     */
    public static final int resId2131689477 = 0x7f0f0005;
    public static final int resId2131689529 = 0x7f0f0039;
    public static final int resId2131689581 = 0x7f0f006d;
    public static final int resId2131689633 = 0x7f0f00a1;
    public static final int resId2131689685 = 0x7f0f00d5;
    public static final int resId2131689737 = 0x7f0f0109;
    public static final int resId2131689789 = 0x7f0f013d;

    /**
     * Offset 6 (0x06) runs through 318 (0x13e), with names from 2131689478 to 2131689790.
     */
    public static final int resId2131689478 = 0x7f0f0006;
    public static final int resId2131689530 = 0x7f0f003a;
    public static final int resId2131689582 = 0x7f0f006e;
    public static final int resId2131689634 = 0x7f0f00a2;
    public static final int resId2131689686 = 0x7f0f00d6;
    public static final int resId2131689738 = 0x7f0f010a;
    public static final int resId2131689790 = 0x7f0f013e;

    /**
     * Offset 7 (0x07) ends at 0x13f = 319, the same stride as its neighbours.
     */
    public static final int resId2131689479 = 0x7f0f0007;
    public static final int resId2131689531 = 0x7f0f003b;
    public static final int resId2131689583 = 0x7f0f006f;
    public static final int resId2131689635 = 0x7f0f00a3;
    public static final int resId2131689687 = 0x7f0f00d7;
    public static final int resId2131689739 = 0x7f0f010b;
    public static final int resId2131689791 = 0x7f0f013f;

    /**
     * Offset 8 (0x08) runs 8, 60, 112, 164, 216, 268, 320, the last written 0x140.
     */
    public static final int resId2131689480 = 0x7f0f0008;
    public static final int resId2131689532 = 0x7f0f003c;
    public static final int resId2131689584 = 0x7f0f0070;
    public static final int resId2131689636 = 0x7f0f00a4;
    public static final int resId2131689688 = 0x7f0f00d8;
    public static final int resId2131689740 = 0x7f0f010c;
    public static final int resId2131689792 = 0x7f0f0140;

    /**
     * Offset 9 (0x09) runs to 321 (0x141), and each line differs from the one before by 0x34 in
     * the value and by 52 in the name.
     */
    public static final int resId2131689481 = 0x7f0f0009;
    public static final int resId2131689533 = 0x7f0f003d;
    public static final int resId2131689585 = 0x7f0f0071;
    public static final int resId2131689637 = 0x7f0f00a5;
    public static final int resId2131689689 = 0x7f0f00d9;
    public static final int resId2131689741 = 0x7f0f010d;
    public static final int resId2131689793 = 0x7f0f0141;

    /**
     * Offset 10 (0x0a): the name 2131689482 matches 0x7f0f000a, and the last value is 0x142 = 322.
     */
    public static final int resId2131689482 = 0x7f0f000a;
    public static final int resId2131689534 = 0x7f0f003e;
    public static final int resId2131689586 = 0x7f0f0072;
    public static final int resId2131689638 = 0x7f0f00a6;
    public static final int resId2131689690 = 0x7f0f00da;
    public static final int resId2131689742 = 0x7f0f010e;
    public static final int resId2131689794 = 0x7f0f0142;

    /**
     * Offset 11 (0x0b) runs to 323 (0x143), seven constants.
     */
    public static final int resId2131689483 = 0x7f0f000b;
    public static final int resId2131689535 = 0x7f0f003f;
    public static final int resId2131689587 = 0x7f0f0073;
    public static final int resId2131689639 = 0x7f0f00a7;
    public static final int resId2131689691 = 0x7f0f00db;
    public static final int resId2131689743 = 0x7f0f010f;
    public static final int resId2131689795 = 0x7f0f0143;

    /**
     * Offset 12 (0x0c): the fifth line is 12 + 4×52 = 220, or 0xdc, and the group ends at 0x144.
     */
    public static final int resId2131689484 = 0x7f0f000c;
    public static final int resId2131689536 = 0x7f0f0040;
    public static final int resId2131689588 = 0x7f0f0074;
    public static final int resId2131689640 = 0x7f0f00a8;
    public static final int resId2131689692 = 0x7f0f00dc;
    public static final int resId2131689744 = 0x7f0f0110;
    public static final int resId2131689796 = 0x7f0f0144;

    /**
     * Offset 13 (0x0d) ends at 325 (0x145) and sits halfway through the run of offsets 0 to 25.
     */
    public static final int resId2131689485 = 0x7f0f000d;
    public static final int resId2131689537 = 0x7f0f0041;
    public static final int resId2131689589 = 0x7f0f0075;
    public static final int resId2131689641 = 0x7f0f00a9;
    public static final int resId2131689693 = 0x7f0f00dd;
    public static final int resId2131689745 = 0x7f0f0111;
    public static final int resId2131689797 = 0x7f0f0145;

    /**
     * Offset 14 (0x0e) runs through 0x146 = 326.
     */
    public static final int resId2131689486 = 0x7f0f000e;
    public static final int resId2131689538 = 0x7f0f0042;
    public static final int resId2131689590 = 0x7f0f0076;
    public static final int resId2131689642 = 0x7f0f00aa;
    public static final int resId2131689694 = 0x7f0f00de;
    public static final int resId2131689746 = 0x7f0f0112;
    public static final int resId2131689798 = 0x7f0f0146;

    /**
     * Offset 15 (0x0f) runs 15, 67, 119, 171, 223, 275, 327, the last shown as 0x147.
     */
    public static final int resId2131689487 = 0x7f0f000f;
    public static final int resId2131689539 = 0x7f0f0043;
    public static final int resId2131689591 = 0x7f0f0077;
    public static final int resId2131689643 = 0x7f0f00ab;
    public static final int resId2131689695 = 0x7f0f00df;
    public static final int resId2131689747 = 0x7f0f0113;
    public static final int resId2131689799 = 0x7f0f0147;

    /**
     * Offset 16 (0x10) runs up to 328 (0x148), and the name 2131689488 is 2131689472 + 16.
     */
    public static final int resId2131689488 = 0x7f0f0010;
    public static final int resId2131689540 = 0x7f0f0044;
    public static final int resId2131689592 = 0x7f0f0078;
    public static final int resId2131689644 = 0x7f0f00ac;
    public static final int resId2131689696 = 0x7f0f00e0;
    public static final int resId2131689748 = 0x7f0f0114;
    public static final int resId2131689800 = 0x7f0f0148;

    /**
     * Offset 17 (0x11) ends at 0x149 = 329.
     */
    public static final int resId2131689489 = 0x7f0f0011;
    public static final int resId2131689541 = 0x7f0f0045;
    public static final int resId2131689593 = 0x7f0f0079;
    public static final int resId2131689645 = 0x7f0f00ad;
    public static final int resId2131689697 = 0x7f0f00e1;
    public static final int resId2131689749 = 0x7f0f0115;
    public static final int resId2131689801 = 0x7f0f0149;

    /**
     * Offset 18 (0x12): the seventh line is 18 + 312 = 330, shown as 0x14a.
     */
    public static final int resId2131689490 = 0x7f0f0012;
    public static final int resId2131689542 = 0x7f0f0046;
    public static final int resId2131689594 = 0x7f0f007a;
    public static final int resId2131689646 = 0x7f0f00ae;
    public static final int resId2131689698 = 0x7f0f00e2;
    public static final int resId2131689750 = 0x7f0f0116;
    public static final int resId2131689802 = 0x7f0f014a;

    /**
     * Offset 19 (0x13) runs through 331 (0x14b), with remainder 19 modulo 52.
     */
    public static final int resId2131689491 = 0x7f0f0013;
    public static final int resId2131689543 = 0x7f0f0047;
    public static final int resId2131689595 = 0x7f0f007b;
    public static final int resId2131689647 = 0x7f0f00af;
    public static final int resId2131689699 = 0x7f0f00e3;
    public static final int resId2131689751 = 0x7f0f0117;
    public static final int resId2131689803 = 0x7f0f014b;

    /**
     * Offset 20 (0x14) runs 20, 72, 124, 176, 228, 280, 332, the last as 0x14c.
     */
    public static final int resId2131689492 = 0x7f0f0014;
    public static final int resId2131689544 = 0x7f0f0048;
    public static final int resId2131689596 = 0x7f0f007c;
    public static final int resId2131689648 = 0x7f0f00b0;
    public static final int resId2131689700 = 0x7f0f00e4;
    public static final int resId2131689752 = 0x7f0f0118;
    public static final int resId2131689804 = 0x7f0f014c;

    /**
     * Offset 21 (0x15) runs to 0x14d = 333, with names from 2131689493 to 2131689805.
     */
    public static final int resId2131689493 = 0x7f0f0015;
    public static final int resId2131689545 = 0x7f0f0049;
    public static final int resId2131689597 = 0x7f0f007d;
    public static final int resId2131689649 = 0x7f0f00b1;
    public static final int resId2131689701 = 0x7f0f00e5;
    public static final int resId2131689753 = 0x7f0f0119;
    public static final int resId2131689805 = 0x7f0f014d;

    /**
     * Offset 22 (0x16) runs up to 334 (0x14e).
     */
    public static final int resId2131689494 = 0x7f0f0016;
    public static final int resId2131689546 = 0x7f0f004a;
    public static final int resId2131689598 = 0x7f0f007e;
    public static final int resId2131689650 = 0x7f0f00b2;
    public static final int resId2131689702 = 0x7f0f00e6;
    public static final int resId2131689754 = 0x7f0f011a;
    public static final int resId2131689806 = 0x7f0f014e;

    /**
     * Offset 23 (0x17): the second line, 23 + 52 = 75, is 0x4b, and the last is 0x14f.
     */
    public static final int resId2131689495 = 0x7f0f0017;
    public static final int resId2131689547 = 0x7f0f004b;
    public static final int resId2131689599 = 0x7f0f007f;
    public static final int resId2131689651 = 0x7f0f00b3;
    public static final int resId2131689703 = 0x7f0f00e7;
    public static final int resId2131689755 = 0x7f0f011b;
    public static final int resId2131689807 = 0x7f0f014f;

    /**
     * Offset 24 (0x18) ends at 336 (0x150).
     */
    public static final int resId2131689496 = 0x7f0f0018;
    public static final int resId2131689548 = 0x7f0f004c;
    public static final int resId2131689600 = 0x7f0f0080;
    public static final int resId2131689652 = 0x7f0f00b4;
    public static final int resId2131689704 = 0x7f0f00e8;
    public static final int resId2131689756 = 0x7f0f011c;
    public static final int resId2131689808 = 0x7f0f0150;

    /**
     * Offset 25 (0x19) closes the table, and once its values 25 to 337 (0x151) are listed, every
     * low half from 0 to 364 has appeared once.
     */
    public static final int resId2131689497 = 0x7f0f0019;
    public static final int resId2131689549 = 0x7f0f004d;
    public static final int resId2131689601 = 0x7f0f0081;
    public static final int resId2131689653 = 0x7f0f00b5;
    public static final int resId2131689705 = 0x7f0f00e9;
    public static final int resId2131689757 = 0x7f0f011d;
    public static final int resId2131689809 = 0x7f0f0151;

    /**
     * Private and empty, so no code outside this class can create an instance.
     */
    private ResourceIds4() {}
}
