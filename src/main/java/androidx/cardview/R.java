package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        /** <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
 */
        public static final int cardBackgroundColor = 2130968706;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int cardCornerRadius = 2130968707;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int cardElevation = 2130968708;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int cardMaxElevation = 2130968710;
        /** <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a boolean value, such as "<code>true</code>" or
 "<code>false</code>".
 */
        public static final int cardPreventCornerOverlap = 2130968711;
        /** <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a boolean value, such as "<code>true</code>" or
 "<code>false</code>".
 */
        public static final int cardUseCompatPadding = 2130968712;
        public static final int cardViewStyle = 2130968713;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int contentPadding = 2130968810;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int contentPaddingBottom = 2130968811;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int contentPaddingLeft = 2130968813;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int contentPaddingRight = 2130968814;
        /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 <p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 <p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int contentPaddingTop = 2130968816;
        private attr() {}
    }

    public static final class color {
        /**  Default CardView dark theme background color 
         <p>This is a private symbol.
         @hide 
         */
        public static final int cardview_dark_background = 2131099694;
        /**  Default CardView light theme background color 
         <p>This is a private symbol.
         @hide 
         */
        public static final int cardview_light_background = 2131099695;
        /**  CardView shadow end color 

         <p>This is a private symbol.
         @hide 
         */
        public static final int cardview_shadow_end_color = 2131099696;
        /**  CardView shadow start color 
         <p>This is a private symbol.
         @hide 
         */
        public static final int cardview_shadow_start_color = 2131099697;
        private color() {}
    }

    public static final class dimen {
        /**  CardView compat inset shadow 
         <p>This is a private symbol.
         @hide 
         */
        public static final int cardview_compat_inset_shadow = 2131165929;
        /**  Default CardView elevation 
         <p>This is a private symbol.
         @hide 
         */
        public static final int cardview_default_elevation = 2131165930;
        /**  Default CardView radius 
         <p>This is a private symbol.
         @hide 
         */
        public static final int cardview_default_radius = 2131165931;
        private dimen() {}
    }

    public static final class style {
        /**  Default styling for CardView that is shared between platforms. 

         <p>This is a private symbol.
         @hide 
         */
        public static final int Base_CardView = 2131886096;
        /**  Default CardView style. 
         <p>This is a private symbol.
         @hide 
         */
        public static final int CardView = 2131886309;
        /**  Default CardView theme for dark theme. 
         <p>This is a private symbol.
         @hide 
         */
        public static final int CardView_Dark = 2131886310;
        /**  Default CardView theme for light theme. 
         <p>This is a private symbol.
         @hide 
         */
        public static final int CardView_Light = 2131886311;
        private style() {}
    }

    public static final class styleable {
        /** <p>An optional argument to supply a minimum height for this view.
           <p>This is a private symbol.
         @hide 
         */
        public static final int CardView_android_minHeight = 1;
        /** <p>An optional argument to supply a minimum width for this view.
           <p>This is a private symbol.
         @hide 
         */
        public static final int CardView_android_minWidth = 0;
        /**
          May be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_cardElevation = 4;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
          May be a boolean value, `true` or `false`.
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
          May be a boolean value, `true` or `false`.
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_contentPadding = 8;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
          May be a dimension value, which is a floating point number appended with a
 unit such as "<code><i>14.5</i>sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
 This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
 containing a value of this type.
 May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>", an integer
 representing an <code>AnyRes</code>,
 or a theme attribute in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int CardView_contentPaddingTop = 12;
        /**  Attributes that can be used with a CardView.
         <p>This is a private symbol.
         @hide 
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td> An optional argument to supply a minimum height for this view.</td></tr>
         <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td> An optional argument to supply a minimum width for this view.</td></tr>
         <tr><td><code>{@link #CardView_cardBackgroundColor card_view:cardBackgroundColor}</code></td><td> May be a color value, in the form of "<code>#<i>rgb</i></code>",</td></tr>
         <tr><td><code>{@link #CardView_cardCornerRadius card_view:cardCornerRadius}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         <tr><td><code>{@link #CardView_cardElevation card_view:cardElevation}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         <tr><td><code>{@link #CardView_cardMaxElevation card_view:cardMaxElevation}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         <tr><td><code>{@link #CardView_cardPreventCornerOverlap card_view:cardPreventCornerOverlap}</code></td><td> May be a boolean value, <code>true</code> or <code>false</code>.</td></tr>
         <tr><td><code>{@link #CardView_cardUseCompatPadding card_view:cardUseCompatPadding}</code></td><td> May be a boolean value, <code>true</code> or <code>false</code>.</td></tr>
         <tr><td><code>{@link #CardView_contentPadding card_view:contentPadding}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingBottom card_view:contentPaddingBottom}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingLeft card_view:contentPaddingLeft}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingRight card_view:contentPaddingRight}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingTop card_view:contentPaddingTop}</code></td><td> May be a dimension value, which is a floating point number appended with a</td></tr>
         </table>
         @see #CardView_android_minHeight
         @see #CardView_android_minWidth
         @see #CardView_cardBackgroundColor
         @see #CardView_cardCornerRadius
         @see #CardView_cardElevation
         @see #CardView_cardMaxElevation
         @see #CardView_cardPreventCornerOverlap
         @see #CardView_cardUseCompatPadding
         @see #CardView_contentPadding
         @see #CardView_contentPaddingBottom
         @see #CardView_contentPaddingLeft
         @see #CardView_contentPaddingRight
         @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = { android.R.attr.minWidth, android.R.attr.minHeight, androidx.cardview.R.attr.cardBackgroundColor, androidx.cardview.R.attr.cardCornerRadius, androidx.cardview.R.attr.cardElevation, androidx.cardview.R.attr.cardMaxElevation, androidx.cardview.R.attr.cardPreventCornerOverlap, androidx.cardview.R.attr.cardUseCompatPadding, androidx.cardview.R.attr.contentPadding, androidx.cardview.R.attr.contentPaddingBottom, androidx.cardview.R.attr.contentPaddingLeft, androidx.cardview.R.attr.contentPaddingRight, androidx.cardview.R.attr.contentPaddingTop };
        private styleable() {}
    }
}
