/*
 * Holds attribute tables for the app's custom views and lists: each int[] lists attribute resource
 * ids, and each int constant whose name starts with an array's name and an underscore gives a
 * position in that array. Every position of every array has exactly one such constant, and each
 * constant lies within its array; e.g. View_accessibilityFocusable = 66 is the last of View's 67
 * entries. Constants are declared in name order, not position order. Reordering or resizing an
 * array changes what each later position picks, so its constants must change with it.
 */
package cn.com.telbezo.style;

public final class StyleableIds {

   /**
    * AbsListView_ values 0 to 10 each appear once over the array's 11 entries; listSelector at 0
    * is the first entry and fastScrollAlwaysVisible at 10 the last.
    */
   public static final int AbsListView_cacheColorHint = 6;
   public static final int AbsListView_choiceMode = 9;
   public static final int AbsListView_drawSelectorOnTop = 1;
   public static final int AbsListView_fastScrollAlwaysVisible = 10;
   public static final int AbsListView_fastScrollEnabled = 7;
   public static final int AbsListView_listSelector = 0;
   public static final int AbsListView_scrollingCache = 3;
   public static final int AbsListView_smoothScrollbar = 8;
   public static final int AbsListView_stackFromBottom = 2;
   public static final int AbsListView_textFilterEnabled = 4;
   public static final int AbsListView_transcriptMode = 5;
   /**
    * ListView_ values 0 to 4 cover the five entries; dividerHeight is first, and the two
    * over-scroll drawables sit at 3 and 4, after the header and footer divider flags.
    */
   public static final int ListView_dividerHeight = 0;
   public static final int ListView_footerDividersEnabled = 2;
   public static final int ListView_headerDividersEnabled = 1;
   public static final int ListView_overScrollFooter = 4;
   public static final int ListView_overScrollHeader = 3;
   /**
    * Module_Header_ values 0 to 3 cover its four entries: the three button display flags come
    * first and header_title is last.
    */
   public static final int Module_Header_button_back_display = 0;
   public static final int Module_Header_button_bars_display = 1;
   public static final int Module_Header_button_plus_display = 2;
   public static final int Module_Header_header_title = 3;
   /**
    * PinterestLikeAdapterView_ uses 0 to 3 over four entries; the landscape column number sits at
    * 1, between plaColumnNumber and the two paddings.
    */
   public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
   public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
   public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
   public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
   /**
    * SlidingMenu_ values 0 through 13 each appear once, one per entry of the 14-entry array; mode
    * is first, and the selector pair at 12 and 13 is last.
    */
   public static final int SlidingMenu_behindOffset = 3;
   public static final int SlidingMenu_behindScrollScale = 5;
   public static final int SlidingMenu_behindWidth = 4;
   public static final int SlidingMenu_fadeDegree = 11;
   public static final int SlidingMenu_fadeEnabled = 10;
   public static final int SlidingMenu_mode = 0;
   public static final int SlidingMenu_selectorDrawable = 13;
   public static final int SlidingMenu_selectorEnabled = 12;
   public static final int SlidingMenu_shadowDrawable = 8;
   public static final int SlidingMenu_shadowWidth = 9;
   public static final int SlidingMenu_touchModeAbove = 6;
   public static final int SlidingMenu_touchModeBehind = 7;
   public static final int SlidingMenu_viewAbove = 1;
   public static final int SlidingMenu_viewBehind = 2;
   /**
    * StaggeredGridView_ values 0 to 7 index its eight entries: the plain column_count is 0, the
    * portrait one 1 and the landscape one 2, ahead of item_margin and the four paddings.
    */
   public static final int StaggeredGridView_column_count = 0;
   public static final int StaggeredGridView_column_count_landscape = 2;
   public static final int StaggeredGridView_column_count_portrait = 1;
   public static final int StaggeredGridView_grid_paddingBottom = 7;
   public static final int StaggeredGridView_grid_paddingLeft = 4;
   public static final int StaggeredGridView_grid_paddingRight = 5;
   public static final int StaggeredGridView_grid_paddingTop = 6;
   public static final int StaggeredGridView_item_margin = 3;
   /**
    * ViewGroup_ values 0 to 9 cover its ten entries, with animateLayoutChanges first and
    * splitMotionEvents last.
    */
   public static final int ViewGroup_addStatesFromChildren = 7;
   public static final int ViewGroup_alwaysDrawnWithCache = 6;
   public static final int ViewGroup_animateLayoutChanges = 0;
   public static final int ViewGroup_animationCache = 4;
   public static final int ViewGroup_clipChildren = 1;
   public static final int ViewGroup_clipToPadding = 2;
   public static final int ViewGroup_descendantFocusability = 8;
   public static final int ViewGroup_layoutAnimation = 3;
   public static final int ViewGroup_persistentDrawingCache = 5;
   public static final int ViewGroup_splitMotionEvents = 9;
   /**
    * View_ values span 0 to 66 with no repeats and no gaps; View_id at 0 picks the first entry,
    * View_tag at 1 the second, and the padding group holds 4 to 10.
    */
   public static final int View_accessibilityFocusable = 66;
   public static final int View_alpha = 50;
   public static final int View_clickable = 36;
   public static final int View_contentDescription = 47;
   public static final int View_drawingCacheQuality = 40;
   public static final int View_duplicateParentState = 42;
   public static final int View_fadeScrollbars = 18;
   public static final int View_fadingEdge = 28;
   public static final int View_fadingEdgeLength = 30;
   public static final int View_filterTouchesWhenObscured = 39;
   public static final int View_fitsSystemWindows = 14;
   public static final int View_focusable = 11;
   public static final int View_focusableInTouchMode = 12;
   public static final int View_hapticFeedbackEnabled = 46;
   public static final int View_id = 0;
   public static final int View_importantForAccessibility = 65;
   public static final int View_isScrollContainer = 17;
   public static final int View_keepScreenOn = 41;
   public static final int View_layerType = 61;
   public static final int View_layoutDirection = 62;
   public static final int View_longClickable = 37;
   public static final int View_minHeight = 43;
   public static final int View_minWidth = 44;
   public static final int View_nextFocusDown = 34;
   public static final int View_nextFocusForward = 35;
   public static final int View_nextFocusLeft = 31;
   public static final int View_nextFocusRight = 32;
   public static final int View_nextFocusUp = 33;
   public static final int View_onClick = 48;
   public static final int View_overScrollMode = 49;
   public static final int View_padding = 4;
   public static final int View_paddingBottom = 8;
   public static final int View_paddingEnd = 10;
   public static final int View_paddingLeft = 5;
   public static final int View_paddingRight = 7;
   public static final int View_paddingStart = 9;
   public static final int View_paddingTop = 6;
   public static final int View_requiresFadingEdge = 29;
   public static final int View_rotation = 55;
   public static final int View_rotationX = 56;
   public static final int View_rotationY = 57;
   public static final int View_saveEnabled = 38;
   public static final int View_scaleX = 58;
   public static final int View_scaleY = 59;
   public static final int View_scrollX = 2;
   public static final int View_scrollY = 3;
   public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;
   public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;
   public static final int View_scrollbarDefaultDelayBeforeFade = 20;
   public static final int View_scrollbarFadeDuration = 19;
   public static final int View_scrollbarSize = 21;
   public static final int View_scrollbarStyle = 16;
   public static final int View_scrollbarThumbHorizontal = 22;
   public static final int View_scrollbarThumbVertical = 23;
   public static final int View_scrollbarTrackHorizontal = 24;
   public static final int View_scrollbarTrackVertical = 25;
   public static final int View_scrollbars = 15;
   public static final int View_soundEffectsEnabled = 45;
   public static final int View_tag = 1;
   public static final int View_textAlignment = 64;
   public static final int View_textDirection = 63;
   public static final int View_transformPivotX = 53;
   public static final int View_transformPivotY = 54;
   public static final int View_translationX = 51;
   public static final int View_translationY = 52;
   public static final int View_verticalScrollbarPosition = 60;
   public static final int View_visibility = 13;
   /**
    * Ten ids in ascending order; entry k is the one named by the ViewGroup_ constant equal to k.
    */
   public static final int[] ViewGroup = { 
      0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c 
   };
   /**
    * Four ids in ascending order, read through the Module_Header_ constants 0 to 3.
    */
   public static final int[] Module_Header = { 
      0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 
   };
   /**
    * Fourteen ids in ascending order, addressed by the SlidingMenu_ constants 0 to 13.
    */
   public static final int[] SlidingMenu = { 
      0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 
      0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011 
   };
   /**
    * Eight ids in ascending order, addressed by the StaggeredGridView_ constants 0 to 7.
    */
   public static final int[] StaggeredGridView = { 
      0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019 
   };
   /**
    * Eleven ids in ascending order; AbsListView_transcriptMode = 5 picks the sixth.
    */
   public static final int[] AbsListView = { 
      0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076, 
      0x7f010077 
   };
   /**
    * Five ids in ascending order, addressed by the ListView_ constants 0 to 4.
    */
   public static final int[] ListView = { 
      0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c 
   };
   /**
    * Four ids in ascending order, addressed by the PinterestLikeAdapterView_ constants 0 to 3.
    */
   public static final int[] PinterestLikeAdapterView = { 
      0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f 
   };
   /**
    * Sixty-seven ids in ascending order; View_alpha = 50 picks the 51st entry.
    */
   public static final int[] View = { 
      0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 
      0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 
      0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 
      0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 
      0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 
      0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b, 
      0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062 
   };

}
