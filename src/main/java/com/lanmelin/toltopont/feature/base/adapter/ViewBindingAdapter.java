/*
 * Static data-binding adapters that turn bound values from layouts into view state: text, colors,
 * tints, icons, margins, menus, click and text listeners. Each method is picked by the
 * data-binding runtime from the attribute names it declares. When several share a name, as
 * android:text, android:src or setTextColor, the runtime picks by the bound value type or by which
 * attribute set is present. The only shared state is read through DarkModeManager and
 * SeasonalDataManager. The private helper setTopBottomMargin20dp serves the debit card and
 * accounting info placeholders.
 */
package com.lanmelin.toltopont.feature.base.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.decoration.CardColor;
import com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.darkmode.DarkMode;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.user.LoginProvider;
import com.lanmelin.toltopont.model.managers.user.UserGender;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.pojo.OpenHoursType;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ViewBindingAdapter {

    /**
     * Null genders leave the current text in place; otherwise the text is the gender's localized
     * name read from the view's resources.
     */
    @BindingAdapter("android:text")
    public static void setGender(TextView view, UserGender userGender){
        if(userGender != null) {
            view.setText(userGender.getLocalizedName(view.getResources()));
        }
    }

    @BindingAdapter("android:src")
    public static void setImage(ImageView image, String imageUrl){
        // A null or empty URL returns early and keeps whatever image is already set, rather than
        // clearing it.
        if(TextUtils.isEmpty(imageUrl)){
            return;
        }

        // Glide loads the URL asynchronously and binds the request to the image view's context.
        Glide.with(image.getContext()).load(imageUrl).into(image);
    }

    @BindingAdapter({"car_coarse_location_permission", "car_day_night_mode"})
    public static void setImageViewCarPositionButton(ImageView imageView, boolean locationPermission, boolean day_night_mode) {

        // The first flag picks the "_dark" drawable set and the second picks active versus
        // inactive; for example, false and true give ic_car_position_active.
        if (locationPermission) {
            if (day_night_mode) {
                imageView.setImageResource(R.drawable.ic_car_position_active_dark);
            } else {
                imageView.setImageResource(R.drawable.ic_car_position_inactive_dark);
            }
        } else {
            if (day_night_mode) {
                imageView.setImageResource(R.drawable.ic_car_position_active);
            } else {
                imageView.setImageResource(R.drawable.ic_car_position_inactive);
            }
        }

    }

    @BindingAdapter({"coarse_location_permission", "day_night_mode"})
    public static void setImageViewMyPositionButton(ImageView imageView, boolean locationPermission, boolean day_night_mode) {

        // Same two-flag choice as the car button, over the my-position drawables: true and false
        // give ic_my_position_inactive_dark.
        if (locationPermission) {
            if (day_night_mode) {
                imageView.setImageResource(R.drawable.ic_my_position_active_dark);
            } else {
                imageView.setImageResource(R.drawable.ic_my_position_inactive_dark);
            }
        } else {
            if (day_night_mode) {
                imageView.setImageResource(R.drawable.ic_my_position_active);
            } else {
                imageView.setImageResource(R.drawable.ic_my_position_inactive);
            }
        }

    }

    @BindingAdapter({"setTextColor", "activeCardColor"})
    public static void setTextViewColor(TextView textView, boolean textViewColor, CardColor activeCardColor) {
        // A null card color returns before any color is set, even when the warning flag is true.
        if (activeCardColor == null) {
            return;
        }

        Resources res = textView.getResources();

        // The flag forces the warning color; otherwise only DARK_GREY cards also get warning, and
        // every other card gets nd_dark_blue_background.
        if (textViewColor) {
            textView.setTextColor(res.getColor(R.color.warning));

        } else {

            if (activeCardColor.equals(CardColor.DARK_GREY)) {
                textView.setTextColor(res.getColor(R.color.warning));
            } else {
                textView.setTextColor(res.getColor(R.color.nd_dark_blue_background));
            }
        }
    }

    @BindingAdapter({"setTextColor", "dayNightMode", "type"})
    public static void setTextViewColor(TextView textView, boolean colorPosition, String dayNightMode, String type) {
        // A null mode returns without touching the color.
        if (dayNightMode == null) {
            return;
        }

        // When the mode equals the given type the current text color is kept; only a mismatch sets
        // white (flag true) or black (flag false).
        if (dayNightMode.equals(type)) {
        } else {
            Resources res = textView.getResources();

            if (colorPosition) {
                textView.setTextColor(res.getColor(R.color.white));
            } else {
                textView.setTextColor(res.getColor(R.color.black));
            }
        }
    }

    @BindingAdapter({"primaryCardColor"})
    public static void setTextViewColor(TextView textView, CardColor primaryCardColor) {
        if (primaryCardColor == null) {
            return;
        }

        Resources resources = textView.getResources();

        // DARK_GREY cards get white text; any other non-null color gets gray_text_colour.
        if (primaryCardColor.equals(CardColor.DARK_GREY)) {
            textView.setTextColor(resources.getColor(R.color.white));
        } else {
            textView.setTextColor(resources.getColor(R.color.gray_text_colour));
        }
    }

    @BindingAdapter(value = "android:text")
    public static void setPercent(TextView textView, final int percent) {

        int integerpercent = percent;

        // Values are clamped into 0..100 and any out-of-range input is logged first; for example
        // -5 shows "0 %" and 150 shows "100 %".
        if (integerpercent < 0) {
            BaseLogger.logState("percent: " + integerpercent);
            integerpercent = 0;
        }

        if (integerpercent > 100) {
            BaseLogger.logState("percent: " + integerpercent);
            integerpercent = 100;
        }

        textView.setText(integerpercent + " %");

    }

    @BindingAdapter("android:tint")
    public static void setTintCompat(ImageView view, @ColorInt int tintColor) {
        // On API 21 and above the platform image tint list does the work; below that the drawable
        // itself is tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setImageTintList(Converters.convertColorToColorStateList(tintColor));
        } else {
            final Drawable unwrappedDrawable = view.getDrawable();
            Drawable wrappedDrawable;

            // A VectorDrawableCompat can take the tint directly and stays on the view as is.
            if (unwrappedDrawable instanceof VectorDrawableCompat) {
                VectorDrawableCompat vectorDrawable = (VectorDrawableCompat) unwrappedDrawable;
                vectorDrawable.setTint(tintColor);
            } else {
                // Other drawables are unwrapped and mutated so the tint changes only this
                // drawable's state, not that of others sharing it, then wrapped again for
                // DrawableCompat tinting.
                final Drawable unwrappedMutableDrawable = DrawableCompat.unwrap(unwrappedDrawable).mutate();
                wrappedDrawable = DrawableCompat.wrap(unwrappedMutableDrawable);
                // The view's configured tint mode is carried over when it has one; otherwise the
                // wrapped drawable keeps its default mode.
                final PorterDuff.Mode tintMode = ImageViewCompat.getImageTintMode(view);
                if (tintMode != null) {
                    DrawableCompat.setTintMode(wrappedDrawable, tintMode);
                }
                DrawableCompat.setTint(wrappedDrawable, tintColor);
                // The tinted wrapper replaces the view's drawable, which is what makes the tint
                // visible.
                view.setImageDrawable(wrappedDrawable);
            }
        }
    }

    @BindingAdapter("setScrollToTopListener")
    public static void setScrollToTopListener(NestedScrollView nestedScrollView, boolean isCloseCard) {
        // False does nothing; true jumps to the top of the scroll content each time the binding
        // runs with it.
        if (isCloseCard) {
             nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    @BindingAdapter("isRequired")
    public static void setRequired(TextInputEditText input, ObservableBoolean valid){
        // Without an observable to report into, no watcher is added.
        if(valid == null) return;

        input.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Each edit writes emptiness back to the observable, so the flag follows the
                // current text. Empty text also shows the common required-field error.
                boolean empty = TextUtils.isEmpty(s);
                valid.set(!empty);

                if(empty){
                    input.setError(input.getContext().getString(R.string.common_required_field));
                }

            }
        });
    }

    @BindingAdapter("android:errorText")
    public static void setErrortext(EditText editText, String errorMessage) {
        // The message is passed straight to EditText.setError, where null clears the error.
        editText.setError(errorMessage);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, @DrawableRes int draw){
        // Takes a drawable resource id, as opposed to the URL String variant above.
        imageView.setImageResource(draw);
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, Boolean value){

        // The Boolean is unboxed here, so the bound value must be non-null. False maps to GONE,
        // not INVISIBLE, so the view takes no layout space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("command")
    public static void setCommand(View view, Command command){
        // A null command leaves any existing click listener in place.
        if(command == null) return;

        view.setOnClickListener(v -> {
            command.execute();
        });
    }

    @BindingAdapter("addItemDecoration")
    public static void addItemDecoration(RecyclerView view, RecyclerView.ItemDecoration itemDecoration) {
        // Each non-null decoration is added on top of those already on the RecyclerView, not
        // swapped for them.
        if (itemDecoration == null) {
            return;
        }

        view.addItemDecoration(itemDecoration);
    }

    @BindingAdapter("textlink")
    public static void setTextLink(View view, String textLink) {
        // The link is parsed only on click and opened with an ACTION_VIEW intent from the clicked
        // view's context.
        view.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(textLink));
            v.getContext().startActivity(i);
        });
    }

    @BindingAdapter("debitcard")
    public static void setDebitCard(TextView view, DebitCard debitCard){
        // With no card, a select-card prompt shows and gets 20dp top and bottom margins. A card
        // shows its name and the margins are left as they are.
        if(debitCard == null){
            view.setText(R.string.common_select_card);
            setTopBottomMargin20dp(view);
        }else {
            view.setText(debitCard.getName());
        }

    }

    @BindingAdapter("android:visibility")
    public static void setAddress(TextView view, AccountingInfo accountingInfo){
        // Mirrors the debit card binding: a null info shows the select prompt with 20dp vertical
        // margins, otherwise the info's address.
        if(accountingInfo == null){
            view.setText(R.string.common_select_accounting_info);
            setTopBottomMargin20dp(view);
        }else {
            view.setText(accountingInfo.getAddress());
        }
    }

    @BindingAdapter({"date", "dateFormat","isAutoCharge", "isVignette"})
    public static void setDate(TextView textView, Date date, boolean dateFormat, boolean isAutoCharge, boolean isVignette){

        // Pattern gives year.month.day, a bullet, then 24-hour time, in the device's default
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd • HH:mm", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        // Vignettes show the current time plus 365 days. Auto-charge shows the bound date. Every
        // other case shows the current time plus 30 days.
        if(isVignette) {
            calendar.add(Calendar.DAY_OF_MONTH, 365);
            textView.setText(simpleDateFormat.format(calendar.getTime()));
        }else {
            if (isAutoCharge) {
                // Only this branch reads the date argument, and it must be non-null for
                // SimpleDateFormat.format.
                textView.setText(simpleDateFormat.format(date));
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 30);
                textView.setText(simpleDateFormat.format(calendar.getTime()));
            }
        }
    }

    /**
     * The cast needs the TextView to sit in a ConstraintLayout, or a ClassCastException is thrown.
     */
    private static void setTopBottomMargin20dp(TextView view){
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)view.getLayoutParams();
        // Converts 20dp to pixels with the display density; at density 2.0 this is 40 px,
        // truncated to int.
        int valueInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, view.getResources().getDisplayMetrics());

        // Left and right margins are kept; only top and bottom change.
        layoutParams.setMargins(layoutParams.leftMargin, valueInPixels, layoutParams.rightMargin, valueInPixels);
    }

    @BindingAdapter("addTextChangedListener")
    public static void setTextWatcher(EditText view, TextWatcher textWatcher) {
        // Adds to the EditText's watchers; earlier watchers stay registered.
        view.addTextChangedListener(textWatcher);
    }


    @BindingAdapter("onCheckedChangeListener")
    public static void setOnCheckedChangedListener(CompoundButton button, CompoundButton.OnCheckedChangeListener onCheckedChangedListener) {
        // Replaces any previous checked-change listener, since a CompoundButton holds only one.
        button.setOnCheckedChangeListener(onCheckedChangedListener);
    }

    @BindingAdapter("app:errorMessage")
    public static void setErrorMessage(TextInputLayout view, String textResId){
        // The String is shown as the error text as is; null clears the error.
        view.setError(textResId);
    }

    @BindingAdapter("bottomNavigationMenuAnimate")
    public static void bindMenu(BottomNavigationView view, int selectedItemId){
        // The menu is cleared and inflated again on every binding, so items always match the
        // current dark mode.
        view.getMenu().clear();

        if(DarkModeManager.isDark(view.getContext()))
            view.inflateMenu(R.menu.bottom_navigation_menu_dark);
        else
            view.inflateMenu(R.menu.bottom_navigation_menu);

        // Selection is only set when it differs from the current one.
        if(view.getSelectedItemId() != selectedItemId){
            view.setSelectedItemId(selectedItemId);
        }
    }

    @BindingAdapter("plugTintImageColor")
    public static void bindTint(ImageView view, @Nullable PlugState plugState){
        // Null and any state other than Available, Occupied or Error all fall back to
        // dark_gray_40.
        if(plugState == null){
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.dark_gray_40)));
            return;
        }

        // Available maps to success, Occupied to interactive, Error to critical.
        switch (plugState){
            case Available:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.success)));
                break;
            case Occupied:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.interactive)));
                break;
            case Error:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.critical)));
                break;
            default:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.dark_gray_40)));
                break;
        }
    }

    @BindingAdapter("plugTintFrameColor")
    public static void bindTint(FrameLayout view, @Nullable PlugState plugState){
        // Same state-to-color mapping as the image variant, applied as the frame's background tint
        // instead of an image tint.
        if(plugState == null){
            view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.dark_gray_40)));
            return;
        }

        switch (plugState){
            case Available:
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.success)));
                break;
            case Occupied:
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.interactive)));
                break;
            case Error:
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.critical)));
                break;
            default:
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.dark_gray_40)));
                break;
        }
    }



    @BindingAdapter("EUPlugTypeImage")
    public static void bindEUPlugTypeIcon(ImageView view, @Nullable PlugType plugType){
        // A null type leaves the current image; a type with no EU icon clears the drawable.
        if(plugType == null){
            return;
        }

        // Unlike plugTypeImage, Tesla has its own EU icon here, and Schuko and IEC types fall to
        // the default.
        switch (plugType){
            case CCS:
                view.setImageResource(R.drawable.ic_eu_ccs_plug_type);
                break;
            case CHAdeMO:
                view.setImageResource(R.drawable.ic_eu_chademo_plug_type);
                break;
            case Tesla:
                view.setImageResource(R.drawable.ic_eu_tesla_type2_plug_type);
                break;
            case Type2:
                view.setImageResource(R.drawable.ic_eu_type2_plug_type);
                break;
            default:
                view.setImageDrawable(null);
                break;
        }
    }

    @BindingAdapter("plugTypeImage")
    public static void bindPlugIcon(ImageView view, @Nullable  PlugType plugType){
        // Null keeps the existing image; unmapped types clear it.
        if(plugType == null){
            return;
        }

        switch (plugType){
            case CCS:
                view.setImageResource(R.drawable.ic_ccs_icon);
                break;
            case CHAdeMO:
                view.setImageResource(R.drawable.ic_chademo_icon);
                break;
            // Tesla and Type2 share one icon, and both IEC60309 variants share the CEE icon.
            case Tesla:
            case Type2:
                view.setImageResource(R.drawable.ic_type2_icon);
                break;
            case Schuko:
                view.setImageResource(R.drawable.ic_schuko_icon);
                break;
            case IEC60309_3:
            case IEC60309_5:
                view.setImageResource(R.drawable.ic_cee_icon);
                break;
            default:
                view.setImageDrawable(null);
                break;
        }
    }

    @BindingAdapter("maxPowerInKwAsText")
    public static void bindKwLabel(TextView view, final int maxPowerInKw){
        // For example 50 shows "50 kW".
        view.setText(maxPowerInKw + " " + "kW");
    }

    @BindingAdapter("numberAsText")
    public static void bindNumberAsText(TextView view, @Nullable Number number){
        // Null leaves the text unchanged; other values show their toString form, for example 3.5
        // shows "3.5".
        if(number == null){
            return;
        }

        view.setText(number.toString());
    }

    @BindingAdapter("upvotesAsText")
    public static void bindUpvotes(TextView view, final long upvotes){
        // For example 12 shows "12 /".
        view.setText(upvotes + " " + "/");
    }

    @BindingAdapter("plugInfo")
    public static void bindPlugInfo(TextView view, Plug plug){
        // Null plugs leave the text as is.
        if(plug == null) return;

        StringBuilder builder = new StringBuilder();
        // Builds "DC" or "AC", then voltage and current separated by " | "; a DC plug at 400 V and
        // 125 A shows "DC | 400V | 125A".
        builder
                .append( plug.isDC() ? "DC" :"AC")
                .append(" | ")
                .append(plug.getVoltage() + "V")
                .append(" | ")
                .append(plug.getCurrent() + "A");

        view.setText(builder.toString());
    }

    @BindingAdapter("mobilitiTabIcon")
    public static void bindMobilitiMode(BottomNavigationView view, boolean mobilitiMode) {
        // The menu may lack this item, for example before it is inflated; then nothing changes.
        MenuItem menuItem = view.getMenu().findItem(R.id.EMChargerMapFragment);
        if (menuItem == null) {
            return;
        }
        // An active birthday event overrides the mobility flag and picks the birthday tab icon in
        // light or dark form.
        if(SeasonalDataManager.isBirthdayEventActived()) {
            menuItem.setIcon(
                    DarkModeManager.isDark(view.getContext()) ? R.drawable.nav_birthday_tab_dark : R.drawable.nav_birthday_tab);
            return;
        }
        // Without the event, dark mode and the flag choose among four tab icons. Because bindMenu
        // clears and inflates the menu again, an icon set here lasts only until the next rebuild.
        if (DarkModeManager.isDark(view.getContext())) {
            menuItem.setIcon(mobilitiMode ? R.drawable.nav_mobility_tab_dark : R.drawable.nav_maps_tab_dark);
        } else {
            menuItem.setIcon(mobilitiMode ? R.drawable.nav_mobility_tab : R.drawable.nav_maps_tab);
        }
    }


    /**
     * With requireAll false, an unbound attribute arrives as its default: 0 for the resource id
     * and null for the strings. When none has a value the existing text is kept.
     */
    @BindingAdapter(value = {"io_app_text_res", "android:text", "io_app_html_text_res"}, requireAll = false)
    public static void bindTextRes(TextView view, int textRes, String textFromJs, SpannableString htmlText){
        //prefer the plain text
        if(textFromJs != null && !textFromJs.isEmpty()){
            // A non-null but empty plain text falls through to the next source.
            view.setText(textFromJs);
        }else if(htmlText != null && !htmlText.toString().isEmpty()){
            //secondly html text
            view.setText(htmlText);
        }else if(textRes != 0){
            //lastly the text resource
            view.setText(textRes);
        }
    }

    @BindingAdapter("app:checked")
    public static void bindBooleanToButton(MaterialButton button, ObservableBoolean val){
        // Null observables return before the checked state or any listener is touched.
        if(val == null) return;

        // The observable is read into the button first, so the colors below match the bound value.
        button.setChecked(val.get());


        // Unchecked uses color "two" in dark mode and dark_gray_40 otherwise; checked uses white
        // or dark_gray.
        if(!button.isChecked()){
            button.setTextColor(button.getResources().getColor(DarkModeManager.isDark(button.getContext()) ? R.color.two:R.color.dark_gray_40) );
        }else {
            button.setTextColor(button.getResources().getColor(DarkModeManager.isDark(button.getContext()) ? R.color.white:R.color.dark_gray) );
        }

        // The listener writes each user toggle back into the observable and recolors the text with
        // the same rule as above.
        button.addOnCheckedChangeListener(new MaterialButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MaterialButton button, boolean isChecked) {

                val.set(isChecked);

                if(!isChecked){
                    button.setTextColor(button.getResources().getColor(DarkModeManager.isDark(button.getContext()) ? R.color.two:R.color.dark_gray_40) );
                }else {
                    button.setTextColor(button.getResources().getColor(DarkModeManager.isDark(button.getContext()) ? R.color.white:R.color.dark_gray) );
                }

            }
        });
    }

    @BindingAdapter({"openHoursTypeImage","openHoursType"})
    public static void bindOpenHoursType(MaterialButton button, OpenHoursType currentOpenHoursType,
                                         OpenHoursType openHoursType) {
        // A null current type returns and leaves the tint unchanged.
        if(currentOpenHoursType == null) {
            return;
        }
        // Highlighted (dark_main or colorPrimary) when this button's type is the current one or is
        // EVERY_DAY. Any other type gets plain black or white. For example, an EVERY_DAY button is
        // highlighted whatever the non-null current type is.
        if(openHoursType != currentOpenHoursType && openHoursType != OpenHoursType.EVERY_DAY) {
            if(DarkModeManager.isDark(button.getContext())) {
                ViewCompat.setBackgroundTintList(button,ColorStateList.valueOf(button.getResources().getColor(R.color.black)));
            } else {
                ViewCompat.setBackgroundTintList(button,ColorStateList.valueOf(button.getResources().getColor(R.color.white)));
            }
        } else {
            if(DarkModeManager.isDark(button.getContext())) {
                ViewCompat.setBackgroundTintList(button,ColorStateList.valueOf(button.getResources().getColor(R.color.dark_main)));
            } else {
                ViewCompat.setBackgroundTintList(button,ColorStateList.valueOf(button.getResources().getColor(R.color.colorPrimary)));
            }
        }
    }

    @BindingAdapter("bottomMargin")
    public static void setBottomMargin(View view, float bottomMargin) {
        // Layout params must be MarginLayoutParams or the cast fails.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The float is rounded to whole pixels, for example 12.6 becomes 13; the other three
        // margins are kept.
        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, Math.round(bottomMargin));
        // Setting the params back is what asks the view to lay out again with the new margin.
        view.setLayoutParams(p);
    }

    @BindingAdapter("topMargin")
    public static void setTopMargin(View view, float topMargin) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Same as the bottom-margin binding, with only the top margin replaced by the rounded
        // value.
        p.setMargins(p.leftMargin, Math.round(topMargin), p.rightMargin, p.bottomMargin);
        view.setLayoutParams(p);
    }

    @BindingAdapter({"selectedMode","mode"})
    public static void bindMode(MaterialButton button,DarkMode selectedMode,DarkMode mode){
        // Checked exactly when both are the same constant; two nulls also count as equal.
        button.setChecked(mode == selectedMode);
    }

    @BindingAdapter("loginProviderIcon")
    public static void bindLoginProvider(ImageView view,LoginProvider loginProvider){
        // Null providers leave the view unchanged.
        if(loginProvider == null) return;

        switch (loginProvider) {
            case Apple:
                view.setImageResource(R.drawable.ic_icon_apple);
                break;
            case Google:
                view.setImageResource(R.drawable.ic_icon_google);
                break;
            case Facebook:
                view.setImageResource(R.drawable.ic_fb_small);
                break;
            // Password hides the view. The icon cases set only the drawable and do not change
            // visibility.
            case Password:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
