/*
 * Holds 477 int constants, one for every integer from 2130968576 through 2130969052, each named
 * res followed by its own value. The lines are grouped by the value's offset from 2130968576
 * modulo 52, not sorted in ascending order. The private constructor leaves the class usable only
 * through its static fields.
 */
package info.selmevia.android.MemoryIndicatorPro;

// 2130968576..2130969052
public final class ResourceIds2 {
    /**
     * Offset 26 group: 2130968602 is 2130968576 + 26, and each following line adds 52, ending at
     * 2130969018.
     */
    public static final int res2130968602 = 2130968602;
    public static final int res2130968654 = 2130968654;
    public static final int res2130968706 = 2130968706;
    public static final int res2130968758 = 2130968758;
    public static final int res2130968810 = 2130968810;
    public static final int res2130968862 = 2130968862;
    public static final int res2130968914 = 2130968914;
    public static final int res2130968966 = 2130968966;
    public static final int res2130969018 = 2130969018;

    /**
     * Each later block shifts the offset by one, here 27, starting at 2130968603, still stepping
     * by 52.
     */
    public static final int res2130968603 = 2130968603;
    public static final int res2130968655 = 2130968655;
    public static final int res2130968707 = 2130968707;
    public static final int res2130968759 = 2130968759;
    public static final int res2130968811 = 2130968811;
    public static final int res2130968863 = 2130968863;
    public static final int res2130968915 = 2130968915;
    public static final int res2130968967 = 2130968967;
    public static final int res2130969019 = 2130969019;

    public static final int res2130968604 = 2130968604;
    public static final int res2130968656 = 2130968656;
    public static final int res2130968708 = 2130968708;
    public static final int res2130968760 = 2130968760;
    public static final int res2130968812 = 2130968812;
    public static final int res2130968864 = 2130968864;
    public static final int res2130968916 = 2130968916;
    public static final int res2130968968 = 2130968968;
    public static final int res2130969020 = 2130969020;

    public static final int res2130968605 = 2130968605;
    public static final int res2130968657 = 2130968657;
    public static final int res2130968709 = 2130968709;
    public static final int res2130968761 = 2130968761;
    public static final int res2130968813 = 2130968813;
    public static final int res2130968865 = 2130968865;
    public static final int res2130968917 = 2130968917;
    public static final int res2130968969 = 2130968969;
    public static final int res2130969021 = 2130969021;

    public static final int res2130968606 = 2130968606;
    public static final int res2130968658 = 2130968658;
    public static final int res2130968710 = 2130968710;
    public static final int res2130968762 = 2130968762;
    public static final int res2130968814 = 2130968814;
    public static final int res2130968866 = 2130968866;
    public static final int res2130968918 = 2130968918;
    public static final int res2130968970 = 2130968970;
    public static final int res2130969022 = 2130969022;

    public static final int res2130968607 = 2130968607;
    public static final int res2130968659 = 2130968659;
    public static final int res2130968711 = 2130968711;
    public static final int res2130968763 = 2130968763;
    public static final int res2130968815 = 2130968815;
    public static final int res2130968867 = 2130968867;
    public static final int res2130968919 = 2130968919;
    public static final int res2130968971 = 2130968971;
    public static final int res2130969023 = 2130969023;

    public static final int res2130968608 = 2130968608;
    public static final int res2130968660 = 2130968660;
    public static final int res2130968712 = 2130968712;
    public static final int res2130968764 = 2130968764;
    public static final int res2130968816 = 2130968816;
    public static final int res2130968868 = 2130968868;
    public static final int res2130968920 = 2130968920;
    public static final int res2130968972 = 2130968972;
    public static final int res2130969024 = 2130969024;

    public static final int res2130968609 = 2130968609;
    public static final int res2130968661 = 2130968661;
    public static final int res2130968713 = 2130968713;
    public static final int res2130968765 = 2130968765;
    public static final int res2130968817 = 2130968817;
    public static final int res2130968869 = 2130968869;
    public static final int res2130968921 = 2130968921;
    public static final int res2130968973 = 2130968973;
    public static final int res2130969025 = 2130969025;

    public static final int res2130968610 = 2130968610;
    public static final int res2130968662 = 2130968662;
    public static final int res2130968714 = 2130968714;
    public static final int res2130968766 = 2130968766;
    public static final int res2130968818 = 2130968818;
    public static final int res2130968870 = 2130968870;
    public static final int res2130968922 = 2130968922;
    public static final int res2130968974 = 2130968974;
    public static final int res2130969026 = 2130969026;

    public static final int res2130968611 = 2130968611;
    public static final int res2130968663 = 2130968663;
    public static final int res2130968715 = 2130968715;
    public static final int res2130968767 = 2130968767;
    public static final int res2130968819 = 2130968819;
    public static final int res2130968871 = 2130968871;
    public static final int res2130968923 = 2130968923;
    public static final int res2130968975 = 2130968975;
    public static final int res2130969027 = 2130969027;

    public static final int res2130968612 = 2130968612;
    public static final int res2130968664 = 2130968664;
    public static final int res2130968716 = 2130968716;
    public static final int res2130968768 = 2130968768;
    public static final int res2130968820 = 2130968820;
    public static final int res2130968872 = 2130968872;
    public static final int res2130968924 = 2130968924;
    public static final int res2130968976 = 2130968976;
    public static final int res2130969028 = 2130969028;

    public static final int res2130968613 = 2130968613;
    public static final int res2130968665 = 2130968665;
    public static final int res2130968717 = 2130968717;
    public static final int res2130968769 = 2130968769;
    public static final int res2130968821 = 2130968821;
    public static final int res2130968873 = 2130968873;
    public static final int res2130968925 = 2130968925;
    public static final int res2130968977 = 2130968977;
    public static final int res2130969029 = 2130969029;

    public static final int res2130968614 = 2130968614;
    public static final int res2130968666 = 2130968666;
    public static final int res2130968718 = 2130968718;
    public static final int res2130968770 = 2130968770;
    public static final int res2130968822 = 2130968822;
    public static final int res2130968874 = 2130968874;
    public static final int res2130968926 = 2130968926;
    public static final int res2130968978 = 2130968978;
    public static final int res2130969030 = 2130969030;

    public static final int res2130968615 = 2130968615;
    public static final int res2130968667 = 2130968667;
    public static final int res2130968719 = 2130968719;
    public static final int res2130968771 = 2130968771;
    public static final int res2130968823 = 2130968823;
    public static final int res2130968875 = 2130968875;
    public static final int res2130968927 = 2130968927;
    public static final int res2130968979 = 2130968979;
    public static final int res2130969031 = 2130969031;

    public static final int res2130968616 = 2130968616;
    public static final int res2130968668 = 2130968668;
    public static final int res2130968720 = 2130968720;
    public static final int res2130968772 = 2130968772;
    public static final int res2130968824 = 2130968824;
    public static final int res2130968876 = 2130968876;
    public static final int res2130968928 = 2130968928;
    public static final int res2130968980 = 2130968980;
    public static final int res2130969032 = 2130969032;

    public static final int res2130968617 = 2130968617;
    public static final int res2130968669 = 2130968669;
    public static final int res2130968721 = 2130968721;
    public static final int res2130968773 = 2130968773;
    public static final int res2130968825 = 2130968825;
    public static final int res2130968877 = 2130968877;
    public static final int res2130968929 = 2130968929;
    public static final int res2130968981 = 2130968981;
    public static final int res2130969033 = 2130969033;

    public static final int res2130968618 = 2130968618;
    public static final int res2130968670 = 2130968670;
    public static final int res2130968722 = 2130968722;
    public static final int res2130968774 = 2130968774;
    public static final int res2130968826 = 2130968826;
    public static final int res2130968878 = 2130968878;
    public static final int res2130968930 = 2130968930;
    public static final int res2130968982 = 2130968982;
    public static final int res2130969034 = 2130969034;

    public static final int res2130968619 = 2130968619;
    public static final int res2130968671 = 2130968671;
    public static final int res2130968723 = 2130968723;
    public static final int res2130968775 = 2130968775;
    public static final int res2130968827 = 2130968827;
    public static final int res2130968879 = 2130968879;
    public static final int res2130968931 = 2130968931;
    public static final int res2130968983 = 2130968983;
    public static final int res2130969035 = 2130969035;

    public static final int res2130968620 = 2130968620;
    public static final int res2130968672 = 2130968672;
    public static final int res2130968724 = 2130968724;
    public static final int res2130968776 = 2130968776;
    public static final int res2130968828 = 2130968828;
    public static final int res2130968880 = 2130968880;
    public static final int res2130968932 = 2130968932;
    public static final int res2130968984 = 2130968984;
    public static final int res2130969036 = 2130969036;

    public static final int res2130968621 = 2130968621;
    public static final int res2130968673 = 2130968673;
    public static final int res2130968725 = 2130968725;
    public static final int res2130968777 = 2130968777;
    public static final int res2130968829 = 2130968829;
    public static final int res2130968881 = 2130968881;
    public static final int res2130968933 = 2130968933;
    public static final int res2130968985 = 2130968985;
    public static final int res2130969037 = 2130969037;

    public static final int res2130968622 = 2130968622;
    public static final int res2130968674 = 2130968674;
    public static final int res2130968726 = 2130968726;
    public static final int res2130968778 = 2130968778;
    public static final int res2130968830 = 2130968830;
    public static final int res2130968882 = 2130968882;
    public static final int res2130968934 = 2130968934;
    public static final int res2130968986 = 2130968986;
    public static final int res2130969038 = 2130969038;

    public static final int res2130968623 = 2130968623;
    public static final int res2130968675 = 2130968675;
    public static final int res2130968727 = 2130968727;
    public static final int res2130968779 = 2130968779;
    public static final int res2130968831 = 2130968831;
    public static final int res2130968883 = 2130968883;
    public static final int res2130968935 = 2130968935;
    public static final int res2130968987 = 2130968987;
    public static final int res2130969039 = 2130969039;

    public static final int res2130968624 = 2130968624;
    public static final int res2130968676 = 2130968676;
    public static final int res2130968728 = 2130968728;
    public static final int res2130968780 = 2130968780;
    public static final int res2130968832 = 2130968832;
    public static final int res2130968884 = 2130968884;
    public static final int res2130968936 = 2130968936;
    public static final int res2130968988 = 2130968988;
    public static final int res2130969040 = 2130969040;

    public static final int res2130968625 = 2130968625;
    public static final int res2130968677 = 2130968677;
    public static final int res2130968729 = 2130968729;
    public static final int res2130968781 = 2130968781;
    public static final int res2130968833 = 2130968833;
    public static final int res2130968885 = 2130968885;
    public static final int res2130968937 = 2130968937;
    public static final int res2130968989 = 2130968989;
    public static final int res2130969041 = 2130969041;

    public static final int res2130968626 = 2130968626;
    public static final int res2130968678 = 2130968678;
    public static final int res2130968730 = 2130968730;
    public static final int res2130968782 = 2130968782;
    public static final int res2130968834 = 2130968834;
    public static final int res2130968886 = 2130968886;
    public static final int res2130968938 = 2130968938;
    public static final int res2130968990 = 2130968990;
    public static final int res2130969042 = 2130969042;

    public static final int res2130968627 = 2130968627;
    public static final int res2130968679 = 2130968679;
    public static final int res2130968731 = 2130968731;
    public static final int res2130968783 = 2130968783;
    public static final int res2130968835 = 2130968835;
    public static final int res2130968887 = 2130968887;
    public static final int res2130968939 = 2130968939;
    public static final int res2130968991 = 2130968991;
    public static final int res2130969043 = 2130969043;

    /**
     * Offsets 0 through 8 get ten constants each. For offset 8 the tenth value, 2130968576 + 8 + 9
     * × 52 = 2130969052, is the top of the range.
     */
    public static final int res2130968576 = 2130968576;
    public static final int res2130968628 = 2130968628;
    public static final int res2130968680 = 2130968680;
    public static final int res2130968732 = 2130968732;
    public static final int res2130968784 = 2130968784;
    public static final int res2130968836 = 2130968836;
    public static final int res2130968888 = 2130968888;
    public static final int res2130968940 = 2130968940;
    public static final int res2130968992 = 2130968992;
    public static final int res2130969044 = 2130969044;

    public static final int res2130968577 = 2130968577;
    public static final int res2130968629 = 2130968629;
    public static final int res2130968681 = 2130968681;
    public static final int res2130968733 = 2130968733;
    public static final int res2130968785 = 2130968785;
    public static final int res2130968837 = 2130968837;
    public static final int res2130968889 = 2130968889;
    public static final int res2130968941 = 2130968941;
    public static final int res2130968993 = 2130968993;
    public static final int res2130969045 = 2130969045;

    public static final int res2130968578 = 2130968578;
    public static final int res2130968630 = 2130968630;
    public static final int res2130968682 = 2130968682;
    public static final int res2130968734 = 2130968734;
    public static final int res2130968786 = 2130968786;
    public static final int res2130968838 = 2130968838;
    public static final int res2130968890 = 2130968890;
    public static final int res2130968942 = 2130968942;
    public static final int res2130968994 = 2130968994;
    public static final int res2130969046 = 2130969046;

    public static final int res2130968579 = 2130968579;
    public static final int res2130968631 = 2130968631;
    public static final int res2130968683 = 2130968683;
    public static final int res2130968735 = 2130968735;
    public static final int res2130968787 = 2130968787;
    public static final int res2130968839 = 2130968839;
    public static final int res2130968891 = 2130968891;
    public static final int res2130968943 = 2130968943;
    public static final int res2130968995 = 2130968995;
    public static final int res2130969047 = 2130969047;

    public static final int res2130968580 = 2130968580;
    public static final int res2130968632 = 2130968632;
    public static final int res2130968684 = 2130968684;
    public static final int res2130968736 = 2130968736;
    public static final int res2130968788 = 2130968788;
    public static final int res2130968840 = 2130968840;
    public static final int res2130968892 = 2130968892;
    public static final int res2130968944 = 2130968944;
    public static final int res2130968996 = 2130968996;
    public static final int res2130969048 = 2130969048;

    public static final int res2130968581 = 2130968581;
    public static final int res2130968633 = 2130968633;
    public static final int res2130968685 = 2130968685;
    public static final int res2130968737 = 2130968737;
    public static final int res2130968789 = 2130968789;
    public static final int res2130968841 = 2130968841;
    public static final int res2130968893 = 2130968893;
    public static final int res2130968945 = 2130968945;
    public static final int res2130968997 = 2130968997;
    public static final int res2130969049 = 2130969049;

    public static final int res2130968582 = 2130968582;
    public static final int res2130968634 = 2130968634;
    public static final int res2130968686 = 2130968686;
    public static final int res2130968738 = 2130968738;
    public static final int res2130968790 = 2130968790;
    public static final int res2130968842 = 2130968842;
    public static final int res2130968894 = 2130968894;
    public static final int res2130968946 = 2130968946;
    public static final int res2130968998 = 2130968998;
    public static final int res2130969050 = 2130969050;

    public static final int res2130968583 = 2130968583;
    public static final int res2130968635 = 2130968635;
    public static final int res2130968687 = 2130968687;
    public static final int res2130968739 = 2130968739;
    public static final int res2130968791 = 2130968791;
    public static final int res2130968843 = 2130968843;
    public static final int res2130968895 = 2130968895;
    public static final int res2130968947 = 2130968947;
    public static final int res2130968999 = 2130968999;
    public static final int res2130969051 = 2130969051;

    public static final int res2130968584 = 2130968584;
    public static final int res2130968636 = 2130968636;
    public static final int res2130968688 = 2130968688;
    public static final int res2130968740 = 2130968740;
    public static final int res2130968792 = 2130968792;
    public static final int res2130968844 = 2130968844;
    public static final int res2130968896 = 2130968896;
    public static final int res2130968948 = 2130968948;
    public static final int res2130969000 = 2130969000;
    public static final int res2130969052 = 2130969052;

    /**
     * From offset 9 on, blocks hold nine values again. A tenth value for offset 9 would be
     * 2130969053, just past the range.
     */
    public static final int res2130968585 = 2130968585;
    public static final int res2130968637 = 2130968637;
    public static final int res2130968689 = 2130968689;
    public static final int res2130968741 = 2130968741;
    public static final int res2130968793 = 2130968793;
    public static final int res2130968845 = 2130968845;
    public static final int res2130968897 = 2130968897;
    public static final int res2130968949 = 2130968949;
    public static final int res2130969001 = 2130969001;

    public static final int res2130968586 = 2130968586;
    public static final int res2130968638 = 2130968638;
    public static final int res2130968690 = 2130968690;
    public static final int res2130968742 = 2130968742;
    public static final int res2130968794 = 2130968794;
    public static final int res2130968846 = 2130968846;
    public static final int res2130968898 = 2130968898;
    public static final int res2130968950 = 2130968950;
    public static final int res2130969002 = 2130969002;

    public static final int res2130968587 = 2130968587;
    public static final int res2130968639 = 2130968639;
    public static final int res2130968691 = 2130968691;
    public static final int res2130968743 = 2130968743;
    public static final int res2130968795 = 2130968795;
    public static final int res2130968847 = 2130968847;
    public static final int res2130968899 = 2130968899;
    public static final int res2130968951 = 2130968951;
    public static final int res2130969003 = 2130969003;

    public static final int res2130968588 = 2130968588;
    public static final int res2130968640 = 2130968640;
    public static final int res2130968692 = 2130968692;
    public static final int res2130968744 = 2130968744;
    public static final int res2130968796 = 2130968796;
    public static final int res2130968848 = 2130968848;
    public static final int res2130968900 = 2130968900;
    public static final int res2130968952 = 2130968952;
    public static final int res2130969004 = 2130969004;

    public static final int res2130968589 = 2130968589;
    public static final int res2130968641 = 2130968641;
    public static final int res2130968693 = 2130968693;
    public static final int res2130968745 = 2130968745;
    public static final int res2130968797 = 2130968797;
    public static final int res2130968849 = 2130968849;
    public static final int res2130968901 = 2130968901;
    public static final int res2130968953 = 2130968953;
    public static final int res2130969005 = 2130969005;

    public static final int res2130968590 = 2130968590;
    public static final int res2130968642 = 2130968642;
    public static final int res2130968694 = 2130968694;
    public static final int res2130968746 = 2130968746;
    public static final int res2130968798 = 2130968798;
    public static final int res2130968850 = 2130968850;
    public static final int res2130968902 = 2130968902;
    public static final int res2130968954 = 2130968954;
    public static final int res2130969006 = 2130969006;

    public static final int res2130968591 = 2130968591;
    public static final int res2130968643 = 2130968643;
    public static final int res2130968695 = 2130968695;
    public static final int res2130968747 = 2130968747;
    public static final int res2130968799 = 2130968799;
    public static final int res2130968851 = 2130968851;
    public static final int res2130968903 = 2130968903;
    public static final int res2130968955 = 2130968955;
    public static final int res2130969007 = 2130969007;

    public static final int res2130968592 = 2130968592;
    public static final int res2130968644 = 2130968644;
    public static final int res2130968696 = 2130968696;
    public static final int res2130968748 = 2130968748;
    public static final int res2130968800 = 2130968800;
    public static final int res2130968852 = 2130968852;
    public static final int res2130968904 = 2130968904;
    public static final int res2130968956 = 2130968956;
    public static final int res2130969008 = 2130969008;

    public static final int res2130968593 = 2130968593;
    public static final int res2130968645 = 2130968645;
    public static final int res2130968697 = 2130968697;
    public static final int res2130968749 = 2130968749;
    public static final int res2130968801 = 2130968801;
    public static final int res2130968853 = 2130968853;
    public static final int res2130968905 = 2130968905;
    public static final int res2130968957 = 2130968957;
    public static final int res2130969009 = 2130969009;

    public static final int res2130968594 = 2130968594;
    public static final int res2130968646 = 2130968646;
    public static final int res2130968698 = 2130968698;
    public static final int res2130968750 = 2130968750;
    public static final int res2130968802 = 2130968802;
    public static final int res2130968854 = 2130968854;
    public static final int res2130968906 = 2130968906;
    public static final int res2130968958 = 2130968958;
    public static final int res2130969010 = 2130969010;

    public static final int res2130968595 = 2130968595;
    public static final int res2130968647 = 2130968647;
    public static final int res2130968699 = 2130968699;
    public static final int res2130968751 = 2130968751;
    public static final int res2130968803 = 2130968803;
    public static final int res2130968855 = 2130968855;
    public static final int res2130968907 = 2130968907;
    public static final int res2130968959 = 2130968959;
    public static final int res2130969011 = 2130969011;

    public static final int res2130968596 = 2130968596;
    public static final int res2130968648 = 2130968648;
    public static final int res2130968700 = 2130968700;
    public static final int res2130968752 = 2130968752;
    public static final int res2130968804 = 2130968804;
    public static final int res2130968856 = 2130968856;
    public static final int res2130968908 = 2130968908;
    public static final int res2130968960 = 2130968960;
    public static final int res2130969012 = 2130969012;

    public static final int res2130968597 = 2130968597;
    public static final int res2130968649 = 2130968649;
    public static final int res2130968701 = 2130968701;
    public static final int res2130968753 = 2130968753;
    public static final int res2130968805 = 2130968805;
    public static final int res2130968857 = 2130968857;
    public static final int res2130968909 = 2130968909;
    public static final int res2130968961 = 2130968961;
    public static final int res2130969013 = 2130969013;

    public static final int res2130968598 = 2130968598;
    public static final int res2130968650 = 2130968650;
    public static final int res2130968702 = 2130968702;
    public static final int res2130968754 = 2130968754;
    public static final int res2130968806 = 2130968806;
    public static final int res2130968858 = 2130968858;
    public static final int res2130968910 = 2130968910;
    public static final int res2130968962 = 2130968962;
    public static final int res2130969014 = 2130969014;

    public static final int res2130968599 = 2130968599;
    public static final int res2130968651 = 2130968651;
    public static final int res2130968703 = 2130968703;
    public static final int res2130968755 = 2130968755;
    public static final int res2130968807 = 2130968807;
    public static final int res2130968859 = 2130968859;
    public static final int res2130968911 = 2130968911;
    public static final int res2130968963 = 2130968963;
    public static final int res2130969015 = 2130969015;

    public static final int res2130968600 = 2130968600;
    public static final int res2130968652 = 2130968652;
    public static final int res2130968704 = 2130968704;
    public static final int res2130968756 = 2130968756;
    public static final int res2130968808 = 2130968808;
    public static final int res2130968860 = 2130968860;
    public static final int res2130968912 = 2130968912;
    public static final int res2130968964 = 2130968964;
    public static final int res2130969016 = 2130969016;

    /**
     * Offset 25 group, the last block, closing the gap below the offset 26 group at the top of the
     * class.
     */
    public static final int res2130968601 = 2130968601;
    public static final int res2130968653 = 2130968653;
    public static final int res2130968705 = 2130968705;
    public static final int res2130968757 = 2130968757;
    public static final int res2130968809 = 2130968809;
    public static final int res2130968861 = 2130968861;
    public static final int res2130968913 = 2130968913;
    public static final int res2130968965 = 2130968965;
    public static final int res2130969017 = 2130969017;

    /**
     * These fields are static final ints with constant initializers, so Java inlines their values
     * into code that uses them. Changing a value needs every user recompiled.
     */
    private ResourceIds2() {
    }
}
