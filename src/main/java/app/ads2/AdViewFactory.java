/*
 * Builds the small ad views and the rules that decide when an ad may appear. buildRule turns
 * remote config values into an AdRule. shouldShowAd checks the runtime flag, connectivity, the
 * last show time kept in local prefs and a random chance against that rule, and
 * tryShowInterstitial records the times that the next check reads. buildView picks one of three
 * layouts by the instance's variant and styles a visible button and a second, unattached button
 * with one of the style helpers before handing both to AdViewHelper.wrap. reportEvent queues a
 * timestamped event on PingManager for variant 0 only, and get returns a hex hash of the device's
 * android_id.
 */
package app.ads2;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.CustomTextView;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.cache.Supplier;
import app.drawing.DrawableFactory;
import app.messages.MessageBuilder;
import app.model.AdRule;
import app.model.AdRuleBuilder;
import app.model.EventBuilder;
import app.model.EventRecord;
import app.shapes.GradientBackground;

public final class AdViewFactory implements AdFactory, Supplier {
    /**
     * Lazily created variant 0 instance; read it through getInstance, which creates it under the
     * class lock.
     */
    public static AdViewFactory instance;
    /**
     * Variant 1 instance made when the class loads; buildView gives it the default layout and
     * reportEvent sends nothing for it.
     */
    public static final AdViewFactory altInstance = new AdViewFactory(1);
    /**
     * Chooses the layout in buildView (2 and 3 have their own, every other value gets the default)
     * and enables reportEvent only when it is 0.
     */
    public final int variant;

    public AdViewFactory(int variant) {
        this.variant = variant;
    }

    public static synchronized AdViewFactory getInstance() {
        if (instance == null) {
            instance = new AdViewFactory(0);
        }

        return instance;
    }

    /**
     * The interval is read from intervalKey in seconds and falls back to defaultSeconds when the
     * key is missing or not an integer. It is multiplied by a long literal, so large values can't
     * overflow int; for example a stored "30" gives 30000 ms. The chance defaults to 1.0, which
     * lets every otherwise allowed show through.
     */
    public static AdRule buildRule(int defaultSeconds, String intervalKey, String chanceKey) {
        long millis = RemoteConfig.getInt(defaultSeconds, intervalKey) * 1000L;
        double chance = RemoteConfig.getDouble(chanceKey, 1.0);
        MessageBuilder builder = (AdRuleBuilder) AdRule.defaultInstance.newBuilder();
        // Each field write is preceded by copyOnWrite and sets its own presence bit, 1 for the
        // interval and 2 for the chance.
        builder.copyOnWrite();
        AdRule rule = (AdRule) builder.instance;
        rule.presenceBits |= 1;
        rule.minIntervalMillis = millis;
        builder.copyOnWrite();
        AdRule rule1 = (AdRule) builder.instance;
        rule1.presenceBits |= 2;
        rule1.showChance = chance;
        return (AdRule) builder.build();
    }

    /**
     * Style used by the tall layout: no stroke, 13 text scaled by density, and more vertical (8dp)
     * than horizontal (4dp) padding.
     */
    public static void styleBadge(TextView widget, AdSlot adSlot, DensityScale scale) {
        ColorScheme colors = adSlot.colors;
        GradientBackground drawable = DrawableFactory.createButtonBackground(colors.buttonColor, colors.buttonPressedColor, colors.buttonBorderColor, scale.dpToPixels(2.0F), 0.0F);

        widget.setBackground(drawable);
        AdViewHelper.applyTextStyle(widget, adSlot);
        // setTextSize takes sp, so multiplying by scale.density makes the text grow or shrink with
        // the slot's scale.
        widget.setTextSize(13.0F * scale.density);
        int horizontalPadding = scale.dpToPixels(4.0F);
        int verticalPadding = scale.dpToPixels(8.0F);
        widget.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Draws the button over a blurred shadow layer and insets both by the shadow size. The inset
     * keeps the blur inside the view's bounds.
     */
    public static void styleBlurButton(TextView widget, AdSlot adSlot, DensityScale scale, int extraPadding) {
        float strokeWidth = scale.dpToPx(0.5F);
        int shadowSize = scale.dpToPixels(4.0F);
        // Padding adds the inset to the caller's extra padding so the text stays within the
        // visible button; e.g. if dpToPixels(4.0F) gives 8 and extraPadding is 8, the padding is
        // 16.
        int padding = extraPadding + shadowSize;
        ColorScheme colors = adSlot.colors;
        GradientBackground drawable = DrawableFactory.createButtonBackground(colors.buttonColor, colors.buttonPressedColor, colors.buttonBorderColor, scale.dpToPixels(1.4F), strokeWidth);
        ShapeDrawable shadow = new PaintDrawable();
        shadow.getPaint().setMaskFilter(new BlurMaskFilter((float) shadowSize, BlurMaskFilter.Blur.OUTER));
        // Integer.MIN_VALUE is 0x80000000, black at half alpha, and the OUTER blur paints only
        // outside the shape's edge.
        shadow.getPaint().setColor(Integer.MIN_VALUE);
        LayerDrawable layer = new LayerDrawable(new Drawable[]{shadow, drawable});
        InsetDrawable inset = new InsetDrawable(layer, shadowSize);

        widget.setBackground(inset);
        AdViewHelper.applyTextStyle(widget, adSlot);
        widget.setTextSize(13.0F * scale.density);
        widget.setPadding(padding, padding, padding, padding);
        widget.setMinHeight(scale.dpToPixels(40.0F));
    }

    /**
     * Gate shared by the ad paths. It returns false when the runtime flag is off or the device is
     * offline; with a null rule it returns true after those two checks. It only reads the stored
     * time for featureKey, and the caller must write it after a show, as tryShowInterstitial does.
     */
    public static boolean shouldShowAd(String featureKey, AdRule rule) {
        if (!RuntimeFlags.instance.isEnabled()) {
            return false;
        } else if (!ConnectivityCheck.isOnline()) {
            return false;
        } else {
            if (rule != null) {
                PrefStore store = PrefsFactory.open(AppEnv.current.localPrefs);
                long lastTime = store.getLong(featureKey, 0L);
                long currentTimeMillis = System.currentTimeMillis();
                if (lastTime > currentTimeMillis) {
                    // a stored time in the future is reset instead of blocking
                    PrefsEditor prefsEditor = new PrefsEditor(store);
                    prefsEditor.putLong(featureKey, 0L);
                    AppEnv.persist(prefsEditor);
                } else if (lastTime > currentTimeMillis - rule.minIntervalMillis) {
                    return false;
                }

                // Math.random() is in [0, 1), so a showChance of 1.0 or more always passes and 0
                // or less never does. The negated form also returns false for NaN. After a future
                // time is reset above, this check still runs.
                if (!(Math.random() < rule.showChance)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Outline style for the default layout: 0.5dp stroke, 12 scaled text, 8dp by 4dp padding and a
     * 96dp minimum width.
     */
    public static void styleOutlineButton(TextView widget, AdSlot adSlot, DensityScale scale) {
        ColorScheme colors = adSlot.colors;
        GradientBackground drawable = DrawableFactory.createButtonBackground(colors.buttonColor, colors.buttonPressedColor, colors.buttonBorderColor, scale.dpToPixels(1.0F), scale.dpToPx(0.5F));

        widget.setBackground(drawable);
        AdViewHelper.applyTextStyle(widget, adSlot);
        widget.setTextSize(12.0F * scale.density);
        widget.setPadding(scale.dpToPixels(8.0F), scale.dpToPixels(4.0F), scale.dpToPixels(8.0F), scale.dpToPixels(4.0F));
        widget.setMinWidth(scale.dpToPixels(96.0F));
    }

    @Override
    public Object get() {
        String androidId = Settings.Secure.getString(AppUtils.getContext().getContentResolver(), "android_id");
        return Long.toHexString(AppUtils.hash(androidId == null ? "testtest" : androidId));
    }

    @Override
    public RelativeLayout buildView(Context context, AdSlot adSlot) {
        switch (this.variant) {
            case 2: {
                // Banner layout using the scale for a 320x50 reference. A serif title of up to two
                // lines sits left of a blurred-shadow button, over a top-to-bottom gradient with
                // an ArrowDrawable layered above it.
                DensityScale scale = adSlot.scaleFor(320, 50);
                int spacing = scale.dpToPixels(4.0F);
                int verticalPaddingDp = scale.dpToPixels(10.0F);
                int halfHeight = adSlot.height / 2;
                int arrowSize = scale.dpToPixels(16.0F);
                // Passed to ArrowDrawable with arrowSize, the 10dp value and half the slot height;
                // e.g. with arrowSize 32 and a 100 px slot this is 32*2 + 50 = 114.
                int textButtonWidth = arrowSize * 2 + halfHeight;
                CustomTextView title = new CustomTextView(context);
                title.setMaxLines(2);
                title.setText(adSlot.text);
                title.setTextSize(scale.density * 13.0F);
                ColorScheme colors = adSlot.colors;
                title.setTextColor(colors.textColor);
                title.setTypeface(Typeface.SERIF);
                title.setGravity(Gravity.CENTER_VERTICAL);
                // A zero width with weight 2 here and weight 1 on the button splits the row's free
                // width two thirds to the title and one third to the button.
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                textParams.weight = 2.0F;
                // The title's left margin and the button's right margin share this value, so the
                // content is inset equally from both ends of the row.
                int iconMargin = textParams.leftMargin = verticalPaddingDp + arrowSize;
                textParams.rightMargin = spacing;
                CustomTextView button = new CustomTextView(context);
                TextView secondButton = new TextView(context);
                styleBlurButton(button, adSlot, scale, spacing);
                styleBlurButton(secondButton, adSlot, scale, spacing);
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                buttonParams.weight = 1.0F;
                buttonParams.gravity = Gravity.CENTER_VERTICAL;
                buttonParams.rightMargin = iconMargin;
                ArrowDrawable arrowDrawable = new ArrowDrawable(adSlot, arrowSize, verticalPaddingDp, textButtonWidth, halfHeight);
                int[] gradientColors = new int[2];
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                gradientColors[0] = colors.backgroundTop;
                gradientColors[1] = colors.backgroundBottom;
                Drawable[] layers = {new GradientDrawable(orientation, gradientColors), arrowDrawable};
                LayerDrawable background = new LayerDrawable(layers);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                linearLayout.setBackground(background);
                linearLayout.setPadding(0, spacing, 0, spacing);
                linearLayout.addView(title, textParams);
                linearLayout.addView(button, buttonParams);
                return AdViewHelper.wrap(linearLayout, button, secondButton);
            }
            case 3: {
                // Tall layout using the scale for a 100x200 reference: centred sans-serif text
                // above a full-width badge, over the gradient with a ChevronDrawable on top.
                DensityScale scale = adSlot.scaleFor(100, 200);
                int margin = scale.dpToPixels(4.0F);
                CustomTextView textView = new CustomTextView(context);
                textView.setText(adSlot.text);
                // Slots no wider than AppUtils.dp(90.0F) allow a fifth line of text.
                textView.setMaxLines(adSlot.width > AppUtils.dp(90.0F) ? 4 : 5);
                textView.setTypeface(Typeface.SANS_SERIF);
                textView.setTextSize(scale.density * 16.0F);
                textView.setTextColor(adSlot.colors.textColor);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsTop.leftMargin = margin;
                paramsTop.rightMargin = margin;
                paramsTop.bottomMargin = scale.dpToPixels(20.0F);
                CustomTextView button1 = new CustomTextView(context);
                TextView secondButton = new TextView(context);
                styleBadge(button1, adSlot, scale);
                styleBadge(secondButton, adSlot, scale);
                // Only the detached second button gets a three-line limit here; the visible badge
                // keeps the TextView default.
                secondButton.setMaxLines(3);
                LinearLayout.LayoutParams paramsButton = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsButton.gravity = Gravity.CENTER;
                paramsButton.leftMargin = margin;
                paramsButton.rightMargin = margin;
                int slotWidth = adSlot.width;
                ColorScheme colors = adSlot.colors;
                int chevronWidth = scale.dpToPixels(40.0F);
                int halfWidth = slotWidth / 2;
                int chevronOffset = -scale.dpToPixels(7.0F);
                int chevronHeight = scale.dpToPixels(40.0F);
                int chevronDepth = scale.dpToPixels(33.0F);
                ChevronDrawable chevron = new ChevronDrawable(colors, chevronWidth, chevronHeight, halfWidth, chevronOffset, slotWidth, chevronDepth);
                int[] gradientColors = new int[2];
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                gradientColors[0] = colors.backgroundTop;
                gradientColors[1] = colors.backgroundBottom;
                Drawable[] layers = {new GradientDrawable(orientation, gradientColors), chevron};
                LayerDrawable background = new LayerDrawable(layers);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);

                linearLayout.setBackground(background);
                linearLayout.addView(textView, paramsTop);
                linearLayout.addView(button1, paramsButton);
                return AdViewHelper.wrap(linearLayout, button1, secondButton);
            }
            default: {
                // Default layout for every other variant, also scaled for 320x50. One centred
                // title line sits above an outline button that takes the remaining height, over a
                // HighlightBackground.
                DensityScale scale = adSlot.scaleFor(320, 50);
                ColorScheme colors = adSlot.colors;
                int buttonMarginVertical = scale.dpToPixels(2.0F);
                int buttonMarginHorizontal = scale.dpToPixels(4.0F);
                int buttonHeight = scale.dpToPixels(80.0F);
                // Centres a button height of 80dp scaled in the slot and never goes below the 4dp
                // margin; e.g. a 200 px slot with buttonHeight 160 gives 20, and a slot shorter
                // than the button would give a negative value and is clamped.
                int verticalPadding = (adSlot.height - buttonHeight) / 2;
                if (verticalPadding <= buttonMarginHorizontal) {
                    verticalPadding = buttonMarginHorizontal;
                }

                CustomTextView title = new CustomTextView(context);
                title.setMaxLines(1);
                title.setText(adSlot.text);
                title.setTextSize(scale.density * 13.0F);
                int textColor = colors.textColor;
                int topColor = colors.backgroundTop;
                title.setTextColor(textColor);
                title.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsTop.bottomMargin = buttonMarginVertical;
                CustomTextView button = new CustomTextView(context);
                TextView secondButton = new TextView(context);
                styleOutlineButton(button, adSlot, scale);
                styleOutlineButton(secondButton, adSlot, scale);
                // A height of 0 with weight 1 gives the button all vertical space left after the
                // title.
                LinearLayout.LayoutParams paramsMiddle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                paramsMiddle.weight = 1.0F;
                paramsMiddle.gravity = Gravity.CENTER_HORIZONTAL;
                // Example: with top and bottom both 0xFF808080 the bottom becomes 0xFF797979,
                // since each 0x80 (128) channel times 0.95 truncates to 121 (0x79) and alpha is
                // forced opaque. A bottom that differs from the top is used unchanged.
                int gradientBottom = colors.backgroundBottom;
                // with a flat background the bottom colour is the top colour darkened by 5%
                int bottomColor = gradientBottom == topColor
                        ? 0xff0000 & (int) ((topColor & 0xff0000) * 0.95) | 0xff000000
                        | 0xff00 & (int) ((topColor & 0xff00) * 0.95) | (int) ((topColor & 0xff) * 0.95) & 0xff : gradientBottom;
                HighlightBackground bg = new HighlightBackground(topColor, bottomColor, adSlot, scale);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                linearLayout.setBackground(bg);
                linearLayout.setPadding(buttonMarginHorizontal, verticalPadding, buttonMarginHorizontal, verticalPadding);
                linearLayout.addView(title, paramsTop);
                linearLayout.addView(button, paramsMiddle);
                return AdViewHelper.wrap(linearLayout, button, secondButton);
            }
        }
    }

    /**
     * Checks and records in one step. When shouldShowAd allows, it stores loadTime under
     * last_intload_time and the current time under last_offer_time, the key the check reads, so
     * the next call is throttled by the rule's interval. It is synchronized on this instance, so
     * two calls on it can't both pass before either records its time.
     */
    public synchronized boolean tryShowInterstitial(AdRule rule, long loadTime) {
        boolean allowed = shouldShowAd("last_offer_time", rule);
        if (allowed) {
            PrefStore store = PrefsFactory.open(AppEnv.current.localPrefs);
            store.getClass();
            PrefsEditor prefsEditor = new PrefsEditor(store);
            prefsEditor.putLong("last_intload_time", loadTime);
            prefsEditor.putLong("last_offer_time", System.currentTimeMillis());
            AppEnv.persist(prefsEditor);
        }
        return allowed;
    }

    /**
     * Only variant 0 sends, and only when the runtime flag is on and config key convoff is 0 or
     * missing, because getInt defaults to 0.
     */
    public void reportEvent(String eventName) {
        switch (this.variant) {
            case 0:
                if (RuntimeFlags.instance.isEnabled()) {
                    if (RemoteConfig.getInt(0, "convoff") == 0) {
                        // Long names are cut to 20 characters, e.g. "abcdefghijklmnopqrstuvwxyz"
                        // becomes "abcdefghijklmnopqrst".
                        String name = eventName.length() > 20 ? eventName.substring(0, 20) : eventName;
                        EventBuilder builder = (EventBuilder) EventRecord.defaultInstance.newBuilder();
                        long currentTimeMillis = System.currentTimeMillis();
                        builder.copyOnWrite();
                        EventRecord record = (EventRecord) builder.instance;
                        // The timestamp sets presence bit 4 and the type 1 sets bit 2; the name
                        // goes through setName.
                        record.presenceBits |= 4;
                        record.timestamp = currentTimeMillis;
                        builder.setName(name);
                        builder.copyOnWrite();
                        EventRecord record1 = (EventRecord) builder.instance;
                        record1.presenceBits |= 2;
                        record1.type = 1;
                        EventRecord event = (EventRecord) builder.build();
                        // The event is not sent here; it is queued on PingManager's task queue as
                        // a DelayedTask built with 10000L and 0.
                        PingManager pingManager = PingManager.getInstance();
                        pingManager.taskQueue.enqueue(new DelayedTask(pingManager, event, 10000L, 0));
                    }
                }
                return;
            default:
                return;
        }
    }
}
