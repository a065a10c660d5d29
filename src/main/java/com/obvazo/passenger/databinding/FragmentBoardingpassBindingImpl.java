/*
 * Binds the boarding-pass fragment layout. The constructor resolves 81 views into slots, hands
 * them to the base class, and calls invalidateAll, so the first executeBindings pass runs with
 * only bit 0x200 set. That first pass marks several layouts and tvDownload with setIsButtonRole,
 * calls setContentDescriptionFromChildren on lyClass, lySeat and lyZone, and attaches text
 * watchers to eight text views. Each watcher sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the object's lock and, for each bit
 * group that is set, rereads the current texts and copies them into the content descriptions of
 * the three overlay views and the download and share layouts.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class FragmentBoardingpassBindingImpl extends FragmentBoardingpassBinding  {

    /**
     * Null because this binding tracks no included layouts, so mapBindings resolves only tagged
     * and id-mapped views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, for views that have an id but
     * carry no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots start at 12 because slots 0 to 11 belong to the root and the eleven
        // other views with bindings, which mapBindings finds by tag and not through this table.
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.layout_root, 13);
        sViewsWithIds.put(R.id.statusbar, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.save_to_image, 21);
        sViewsWithIds.put(R.id.view_pager_2, 22);
        sViewsWithIds.put(R.id.indicator, 23);
        sViewsWithIds.put(R.id.ly_boardingPass_info, 24);
        sViewsWithIds.put(R.id.ly_1, 25);
        sViewsWithIds.put(R.id.label_seat, 26);
        sViewsWithIds.put(R.id.tv_seat, 27);
        sViewsWithIds.put(R.id.label_class, 28);
        sViewsWithIds.put(R.id.tv_class, 29);
        sViewsWithIds.put(R.id.label_zone, 30);
        sViewsWithIds.put(R.id.tv_zone, 31);
        sViewsWithIds.put(R.id.ly_2, 32);
        sViewsWithIds.put(R.id.tv_terminal, 33);
        sViewsWithIds.put(R.id.tv_gate, 34);
        sViewsWithIds.put(R.id.ly_3, 35);
        sViewsWithIds.put(R.id.ly_boardingTime, 36);
        sViewsWithIds.put(R.id.label_boardingTime, 37);
        sViewsWithIds.put(R.id.tv_boardingTime, 38);
        sViewsWithIds.put(R.id.ly_departureTime, 39);
        sViewsWithIds.put(R.id.label_departureTime, 40);
        sViewsWithIds.put(R.id.tv_departureTime, 41);
        sViewsWithIds.put(R.id.tv_departure_onTimeStatus, 42);
        sViewsWithIds.put(R.id.ly_boarding_share, 43);
        sViewsWithIds.put(R.id.tv_kakaotalk, 44);
        sViewsWithIds.put(R.id.label_loungeService, 45);
        sViewsWithIds.put(R.id.tooltip, 46);
        sViewsWithIds.put(R.id.btn_tooltip, 47);
        sViewsWithIds.put(R.id.pBar_tooltip, 48);
        sViewsWithIds.put(R.id.layout_tooltip, 49);
        sViewsWithIds.put(R.id.label_lounge_name, 50);
        sViewsWithIds.put(R.id.label_lounge_location, 51);
        sViewsWithIds.put(R.id.btn_close_tooltip, 52);
        sViewsWithIds.put(R.id.img_tooltip, 53);
        sViewsWithIds.put(R.id.layout_info, 54);
        sViewsWithIds.put(R.id.layout_slide, 55);
        sViewsWithIds.put(R.id.btn_slide, 56);
        sViewsWithIds.put(R.id.layout_expand, 57);
        sViewsWithIds.put(R.id.layout_boarding_closing_notice, 58);
        sViewsWithIds.put(R.id.imageView1, 59);
        sViewsWithIds.put(R.id.textView11, 60);
        sViewsWithIds.put(R.id.textView1, 61);
        sViewsWithIds.put(R.id.layout_exit_warning, 62);
        sViewsWithIds.put(R.id.imageView2, 63);
        sViewsWithIds.put(R.id.textView22, 64);
        sViewsWithIds.put(R.id.label_exit_warning, 65);
        sViewsWithIds.put(R.id.layout_caution, 66);
        sViewsWithIds.put(R.id.imageView3, 67);
        sViewsWithIds.put(R.id.textView33, 68);
        sViewsWithIds.put(R.id.label_caution, 69);
        sViewsWithIds.put(R.id.imageView4, 70);
        sViewsWithIds.put(R.id.textView44, 71);
        sViewsWithIds.put(R.id.textView4, 72);
        sViewsWithIds.put(R.id.imageView5, 73);
        sViewsWithIds.put(R.id.textView55, 74);
        sViewsWithIds.put(R.id.textView5, 75);
        sViewsWithIds.put(R.id.constraintLayout51, 76);
        sViewsWithIds.put(R.id.tv_ticketInfo, 77);
        sViewsWithIds.put(R.id.tv_last_update, 78);
        sViewsWithIds.put(R.id.ly_loading, 79);
        sViewsWithIds.put(R.id.loading_ani, 80);
    }

    public FragmentBoardingpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 81 is the 12 tagged slots plus the 69 id-mapped slots from 12 to 80; a
        // new entry in sViewsWithIds needs a matching larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private FragmentBoardingpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs one slot with one base constructor parameter by position, so reordering
        // a line hands a view to the wrong field, and a wrong type fails with ClassCastException
        // at construction; the 0 is the number of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.ToggleButton) bindings[56]
            , (com.obvazo.passenger.util.ScrollAwareFloatButton) bindings[11]
            , (android.widget.ImageButton) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[48]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // The twelve views taken from slots 0 to 11 have their view tags cleared once they are
        // resolved, so those tags no longer hold binding markers.
        this.accessibilityOverlayLounge.setTag(null);
        this.accessiblityOverlayBoardingTime.setTag(null);
        this.accessiblityOverlayDepartureTime.setTag(null);
        this.btnTimeline.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.lyBoardingDownload.setTag(null);
        this.lyBoardingKakaotalk.setTag(null);
        this.lyBoardingSamsungwallet.setTag(null);
        this.lyClass.setTag(null);
        this.lySeat.setTag(null);
        this.lyZone.setTag(null);
        this.tvDownload.setTag(null);
        // Associates this binding with the root view, so it can be found again from the view.
        setRootTag(root);
        // Comes last because it schedules executeBindings, which reads the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other bits; 0x200 is part of every mask
                // tested in executeBindings, so the next pass runs every block, including the
                // one-time watcher setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: for example, after a watcher sets 0x4 and before the
            // requested rebind has run, or while the field still holds its initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable was not
        // applied.
        if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.trip.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.trip.TripViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a watcher that fires during this pass sets bits
        // for a new pass instead of having them erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // label + "," + time
        java.lang.String stringBuilderLabelBoardingTimeGetTextToStr = null;
        java.lang.String tvKakaotalkTextToString = null;
        // lounge name directly followed by lounge location
        java.lang.String stringBuilderLabelLoungeNameTextToStringLab = null;
        // label + "," + time
        java.lang.String stringBuilderLabelDepartureTimeGetTextToStr = null;
        java.lang.String tvDownloadTextToString = null;

        // Mask 0x212 is the full-invalidate bit plus the two boarding-time text bits. If
        // tvBoardingTime changes, it sets 0x2, 0x2 & 0x212 is nonzero, and with label "L" and time
        // "T" the result is "L,T".
        if ((dirtyFlags & 0x212L) != 0) {

                java.lang.CharSequence tvBoardingTimeGetText = null;
                java.lang.CharSequence labelBoardingTimeGetText = null;
                java.lang.String tvBoardingTimeGetTextToString = null;
                java.lang.String stringBuilderLabelBoardingTimeGetTextToStrCom = null;
                java.lang.String labelBoardingTimeGetTextToString = null;

                tvBoardingTimeGetText = this.tvBoardingTime.getText();
                labelBoardingTimeGetText = this.labelBoardingTime.getText();
                if (tvBoardingTimeGetText != null) {
                    tvBoardingTimeGetTextToString = tvBoardingTimeGetText.toString();
                }

                if (labelBoardingTimeGetText != null) {
                    labelBoardingTimeGetTextToString = labelBoardingTimeGetText.toString();
                }
                // A null text turns into the literal "null" under string concatenation, so label
                // "L" with no time yields "L,null".
                stringBuilderLabelBoardingTimeGetTextToStrCom = (labelBoardingTimeGetTextToString) + (",");

                stringBuilderLabelBoardingTimeGetTextToStr = ((stringBuilderLabelBoardingTimeGetTextToStrCom) + (tvBoardingTimeGetTextToString));
        }
        // Mask 0x204 combines bit 0x4 from the tvKakaotalk watcher with the full-invalidate bit.
        if ((dirtyFlags & 0x204L) != 0) {

                java.lang.CharSequence tvKakaotalkGetText = null;

                tvKakaotalkGetText = this.tvKakaotalk.getText();

                if (tvKakaotalkGetText != null) {
                    tvKakaotalkTextToString = tvKakaotalkGetText.toString();
                }
        }
        // Mask 0x228 covers both lounge label bits. The two texts are joined with no separator, so
        // name "N" and location "Loc" give "NLoc".
        if ((dirtyFlags & 0x228L) != 0) {

                java.lang.String labelLoungeLocationTextToString = null;
                java.lang.CharSequence labelLoungeLocationGetText = null;
                java.lang.String labelLoungeNameTextToString = null;
                java.lang.CharSequence labelLoungeNameGetText = null;

                labelLoungeNameGetText = this.labelLoungeName.getText();
                labelLoungeLocationGetText = this.labelLoungeLocation.getText();
                if (labelLoungeNameGetText != null) {
                    labelLoungeNameTextToString = labelLoungeNameGetText.toString();
                }

                if (labelLoungeLocationGetText != null) {
                    labelLoungeLocationTextToString = labelLoungeLocationGetText.toString();
                }

                stringBuilderLabelLoungeNameTextToStringLab = ((labelLoungeNameTextToString) + (labelLoungeLocationTextToString));
        }
        // Mask 0x340 covers bit 0x40 from labelDepartureTime and bit 0x100 from tvDepartureTime;
        // either change rebuilds the whole "label,time" string.
        if ((dirtyFlags & 0x340L) != 0) {

                java.lang.CharSequence tvDepartureTimeGetText = null;
                java.lang.String tvDepartureTimeGetTextToString = null;
                java.lang.CharSequence labelDepartureTimeGetText = null;
                java.lang.String labelDepartureTimeGetTextToString = null;
                java.lang.String stringBuilderLabelDepartureTimeGetTextToStrCom = null;

                tvDepartureTimeGetText = this.tvDepartureTime.getText();
                labelDepartureTimeGetText = this.labelDepartureTime.getText();
                if (tvDepartureTimeGetText != null) {
                    tvDepartureTimeGetTextToString = tvDepartureTimeGetText.toString();
                }

                if (labelDepartureTimeGetText != null) {
                    labelDepartureTimeGetTextToString = labelDepartureTimeGetText.toString();
                }
                stringBuilderLabelDepartureTimeGetTextToStrCom = (labelDepartureTimeGetTextToString) + (",");

                stringBuilderLabelDepartureTimeGetTextToStr = ((stringBuilderLabelDepartureTimeGetTextToStrCom) + (tvDepartureTimeGetTextToString));
        }
        // Mask 0x280 pairs bit 0x80 from the tvDownload watcher with the full-invalidate bit.
        if ((dirtyFlags & 0x280L) != 0) {

                java.lang.CharSequence tvDownloadGetText = null;

                tvDownloadGetText = this.tvDownload.getText();

                if (tvDownloadGetText != null) {
                    tvDownloadTextToString = tvDownloadGetText.toString();
                }
        }
        // Each apply block tests the same mask as the block that computed its string. If they
        // drift apart, a pass could write the still-null local into the description.
        if ((dirtyFlags & 0x228L) != 0) {

            // Content descriptions are written only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.accessibilityOverlayLounge.setContentDescription(stringBuilderLabelLoungeNameTextToStringLab);
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.accessiblityOverlayBoardingTime.setContentDescription(stringBuilderLabelBoardingTimeGetTextToStr);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.accessiblityOverlayDepartureTime.setContentDescription(stringBuilderLabelDepartureTimeGetTextToStr);
            }
        }
        // Runs only when bit 0x200 is set, which happens after invalidateAll, so the role flags
        // and text watchers are attached on that pass and not on ordinary text-change passes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnTimeline, true);
            // These watchers make any later change to the label text, from whatever source, reach
            // executeBindings, which keeps the overlay descriptions in step with what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelBoardingTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelBoardingTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelDepartureTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelDepartureTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelLoungeLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelLoungeLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelLoungeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelLoungeNameandroidTextAttrChanged);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyBoardingDownload, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyBoardingKakaotalk, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyBoardingSamsungwallet, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lyClass, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lySeat, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lyZone, true);
            // The time views get watchers too, so both halves of each "label,time" description
            // stay current.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBoardingTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBoardingTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDepartureTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDepartureTimeandroidTextAttrChanged);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.tvDownload, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDownload, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDownloadandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvKakaotalk, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvKakaotalkandroidTextAttrChanged);
        }
        // lyBoardingDownload takes its description from the text of tvDownload, recomputed
        // whenever bit 0x80 or a full invalidate is set.
        if ((dirtyFlags & 0x280L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.lyBoardingDownload.setContentDescription(tvDownloadTextToString);
            }
        }
        // lyBoardingKakaotalk mirrors the text of tvKakaotalk, refreshed when bit 0x4 or a full
        // invalidate is set.
        if ((dirtyFlags & 0x204L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.lyBoardingKakaotalk.setContentDescription(tvKakaotalkTextToString);
            }
        }
    }
    // Each text change marks its view's flag dirty and schedules a rebind
    private androidx.databinding.InverseBindingListener labelBoardingTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                // Bit 0x10 appears only in mask 0x212, so this change reruns just the
                // boarding-time description blocks and leaves the other descriptions untouched.
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener labelDepartureTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                // Bit 0x40 falls inside mask 0x340 only, so the departure-time overlay is the sole
                // view updated.
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener labelLoungeLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                // Bit 0x20 is within mask 0x228, so the lounge name and location are both reread
                // and rejoined.
                mDirtyFlags |= 0x20L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener labelLoungeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener tvBoardingTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener tvDepartureTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                mDirtyFlags |= 0x100L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener tvDownloadandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                mDirtyFlags |= 0x80L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener tvKakaotalkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentBoardingpassBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x200. All
     * reads and writes happen while holding this object's monitor, including those from the
     * watcher inner classes, which lock the outer instance.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: tvBoardingTime text
        0x4L: tvKakaotalk text
        0x8L: labelLoungeName text
        0x10L: labelBoardingTime text
        0x20L: labelLoungeLocation text
        0x40L: labelDepartureTime text
        0x80L: tvDownload text
        0x100L: tvDepartureTime text
        0x200L: invalidateAll
    */
}
