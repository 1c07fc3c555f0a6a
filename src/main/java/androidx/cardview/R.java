package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130968703;
    public static final int cardCornerRadius = 2130968704;
    public static final int cardElevation = 2130968705;
    public static final int cardMaxElevation = 2130968707;
    public static final int cardPreventCornerOverlap = 2130968708;
    public static final int cardUseCompatPadding = 2130968709;
    public static final int cardViewStyle = 2130968710;
    public static final int contentPadding = 2130968803;
    public static final int contentPaddingBottom = 2130968804;
    public static final int contentPaddingLeft = 2130968806;
    public static final int contentPaddingRight = 2130968807;
    public static final int contentPaddingTop = 2130968809;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099694;
    public static final int cardview_light_background = 2131099695;
    public static final int cardview_shadow_end_color = 2131099696;
    public static final int cardview_shadow_start_color = 2131099697;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131166029;
    public static final int cardview_default_elevation = 2131166030;
    public static final int cardview_default_radius = 2131166031;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2132017165;
    public static final int CardView = 2132017378;
    public static final int CardView_Dark = 2132017379;
    public static final int CardView_Light = 2132017380;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f04007f, 0x7f040080,
      0x7f040081, 0x7f040083, 0x7f040084, 0x7f040085, 0x7f0400e3, 0x7f0400e4,
      0x7f0400e6, 0x7f0400e7, 0x7f0400e9
    };

    private styleable() {}
  }
}
