/*
 * Binds a profile screen layout to an OtherUserBean. The constructor collects the views of the
 * inflated tree into fields, and the static inflate and bind methods return an instance. setBean,
 * or setVariable with id 1, stores the bean, raises a dirty bit and asks for a rebind.
 * executeBindings later reads seven getters and pushes the strings into TextViews. mDirtyFlags,
 * guarded by locking on the instance, is the state shared between the setters and the binding
 * pass.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.OtherUserBean;
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityOtherUserDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 8 through 23 of the bindings array. Slots 0 through 7 are
     * found by their binding tags instead, which is why only those views have their tags cleared
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btAddFriend;
    @NonNull
    public final TextView btDeleteFriend;
    @NonNull
    public final TextView btFollow;
    @NonNull
    public final Button btSendMessage;
    @NonNull
    public final Button btUnblack;
    @NonNull
    public final LinearLayout buyerAttrContent;
    @NonNull
    public final LinearLayout buyerIdContent;
    @NonNull
    public final RelativeLayout dynamic;
    @NonNull
    public final ImageViewWithVip icon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private OtherUserBean mBean;
    /**
     * Bit value 1 marks a new bean and bit value 2 marks a full invalidation. executeBindings
     * tests both with mask 3 and resets the field to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBuyerId;
    @NonNull
    public final TextView tvDynamic;
    @NonNull
    public final TextView tvDynamicHint;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvUserName;

    public ActivityOtherUserDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,0);
        this.mDirtyFlags = -1L;
        // Walks the root's tree once and fills 24 slots. Every index read below must stay under 24
        // and match sViewsWithIds or the layout's tags, or the wrong view is taken or the cast
        // fails.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btAddFriend = (Button)bindings[19];
        this.btDeleteFriend = (TextView)bindings[23];
        this.btFollow = (TextView)bindings[22];
        this.btSendMessage = (Button)bindings[20];
        this.btUnblack = (Button)bindings[21];
        this.buyerAttrContent = (LinearLayout)bindings[13];
        this.buyerIdContent = (LinearLayout)bindings[12];
        this.dynamic = (RelativeLayout)bindings[15];
        this.icon = (ImageViewWithVip)bindings[9];
        this.layout = (LinearLayout)bindings[18];
        this.mboundView0 = (LinearLayout)bindings[0];
        // The tag that let mapBindings find this view is cleared, which leaves the view's tag
        // free. The same is done for each tag-located view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.rv = (RecyclerView)bindings[16];
        this.titleBar = (TitleBar)bindings[8];
        this.tvBuyerId = (TextView)bindings[1];
        this.tvBuyerId.setTag(null);
        this.tvDynamic = (TextView)bindings[14];
        this.tvDynamicHint = (TextView)bindings[17];
        this.tvRegion = (TextView)bindings[6];
        this.tvRegion.setTag(null);
        this.tvRemark = (TextView)bindings[11];
        this.tvSign = (TextView)bindings[7];
        this.tvSign.setTag(null);
        this.tvUserName = (TextView)bindings[10];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Replaces the -1 set above with the full-invalidation bit and schedules the first binding
        // pass, so the text fields are filled even before any bean is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bean bit is dropped. Bit 2 alone still passes
            // the mask 3 test, so all bound views are rebound anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and it is routed to setBean. Any other id leaves state untouched
        // and returns false.
        if (1 == variableId) {
            this.setBean(( OtherUserBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable OtherUserBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies callbacks for property 1, then schedules executeBindings. Several calls before
        // that pass set the same bit and lead to a single rebind.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public OtherUserBean getBean() {
        return this.mBean;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setBean that lands while this pass
            // runs sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OtherUserBean Bean = this.mBean;
        String beanFollowNum = null;
        String beanRegion = null;
        String beanFavoriteNum = null;
        String beanGreatNum = null;
        String beanUserSign = null;
        String beanBuyerId = null;
        String beanFansNum = null;
        // Getters are read only when a relevant bit is set and a bean exists. For example, with
        // flags 1 and a null bean, 1 & 3 is nonzero, but all seven strings stay null.
        if ((dirtyFlags & 3L) != 0L && Bean != null) {
            beanFollowNum = Bean.getFollowNum();
            beanRegion = Bean.getRegion();
            beanFavoriteNum = Bean.getFavoriteNum();
            beanGreatNum = Bean.getGreatNum();
            beanUserSign = Bean.getUserSign();
            beanBuyerId = Bean.getBuyerId();
            beanFansNum = Bean.getFansNum();
        }

        // Runs whenever bit 1 or 2 was set, even with a null bean. Clearing the bean therefore
        // pushes null into every bound TextView, which empties it instead of keeping the old text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, beanFollowNum);
            TextViewBindingAdapter.setText(this.mboundView3, beanFansNum);
            TextViewBindingAdapter.setText(this.mboundView4, beanGreatNum);
            TextViewBindingAdapter.setText(this.mboundView5, beanFavoriteNum);
            TextViewBindingAdapter.setText(this.tvBuyerId, beanBuyerId);
            TextViewBindingAdapter.setText(this.tvRegion, beanRegion);
            TextViewBindingAdapter.setText(this.tvSign, beanUserSign);
        }

    }

    public static ActivityOtherUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOtherUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ( ActivityOtherUserDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_other_user_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityOtherUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOtherUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_other_user_details, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityOtherUserDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOtherUserDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, or one with no tag, raises
        // RuntimeException instead of mapping the wrong tree.
        if (!"layout/activity_other_user_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOtherUserDetailsBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (0 was passed to super), so field changes never
        // request a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.buyer_id_content, 12);
        sViewsWithIds.put(R.id.buyer_attr_content, 13);
        sViewsWithIds.put(R.id.tv_dynamic, 14);
        sViewsWithIds.put(R.id.dynamic, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.tv_dynamic_hint, 17);
        sViewsWithIds.put(R.id.layout, 18);
        sViewsWithIds.put(R.id.bt_add_friend, 19);
        sViewsWithIds.put(R.id.bt_send_message, 20);
        sViewsWithIds.put(R.id.bt_unblack, 21);
        sViewsWithIds.put(R.id.bt_follow, 22);
        sViewsWithIds.put(R.id.bt_delete_friend, 23);
    }
}
