/*
 * Binds each row of a merchant's goods-management list and wires its four actions. Editing opens
 * the release screen for that goods id, and tapping the row opens its details unless the status is
 * "2". Deleting or switching shelf status goes through a confirm dialog before calling the
 * personal model with the user token. A successful delete or shelf change posts refresh events by
 * name, drops the row and, once the list is empty, tells the host through OnDelListener. Failures
 * and non-200 replies only show a toast and leave the list unchanged.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemBusinessGoodsManagerChildViewBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BusinessGoodsChildBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

//商家首页-商品管理 子页面adapter
public class BusinessGoodsManagerChildAdapter extends BaseRecyclerViewAdapter<BusinessGoodsChildBean, ItemBusinessGoodsManagerChildViewBinding> {

    private final TagUtil tagUtil = new TagUtil();
    private final PersonalContract.PersonalModel model;
    /**
     * One dialog is shared by all rows; each button click rewrites its text and confirm listener
     * before showing it, so the confirm action always belongs to the last row tapped.
     */
    private final HintText hintText;

    /**
     * Null until setOnDelListener is called, and every use checks for null first.
     */
    private OnDelListener listener;

    /**
     * Builds its own PersonalModel, so the delete and shelf requests below go through that model
     * rather than one supplied by the host.
     */
    public BusinessGoodsManagerChildAdapter(Activity activity) {
        super(activity);
        hintText = new HintText(activity);
        model = new PersonalModel();
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_business_goods_manager_child_view;
    }

    @Override
    protected void show(ItemBusinessGoodsManagerChildViewBinding binding, BusinessGoodsChildBean bean, int position) {
        tagUtil.setTag(binding.ivIcon, bean.getPhotos());
        tagUtil.setTag(binding.tvContent, bean.getGoodsName());
        tagUtil.setTag(binding.tvBuyCount, bean.getSalenum());
        tagUtil.setTag(binding.tvCommentCount, bean.getEvaluateNum());
        tagUtil.setTag(binding.tvGiveNum, bean.getGreatnum());
        tagUtil.setTag(binding.tvPrice, StringUtil.formatRMB(StringUtil.formatNum(bean.getPrice())));
        // Status "0" labels the button 下架 and "2" labels it 上架; any other status leaves it blank,
        // and the switch below has no case for it, so a click then does nothing.
        binding.btRacks.setText(bean.getStatus().equals("0") ? "下架" : (bean.getStatus().equals("2") ? "上架" : ""));
        binding.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布宝贝界面修改
                PersonalReleaseActivityNew.skipModifyGoods(bean.getId());
            }
        });
        // Rows with status "2" ignore the tap; every other status opens details for this goods id.
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下架状态不能进入详情
                if (bean.getStatus().equals("2")) return;
                HomeShopDetailsActivity.skip(bean.getId(),true);
            }
        });
        //删除按钮点击，弹框
        binding.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming dismisses the dialog first and then sends the delete request for this
                // row's id.
                hintText.setHintText("确认删除该商品?");
                hintText.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintText.dismiss();
                        // A null reply shows a generic failure toast, a status code other than 200
                        // shows the server message, and 200 refreshes the screens listening under
                        // these event names and removes the row.
                        new Launcher<Bean<String>>().start(model.businessDelGoods(UserConstant.user_token, bean.getId()), new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> data) {
                                if (data != null) {
                                    if (data.getStatusCode() != 200) {
                                        ToastUtil.ToastShow_Short(data.getMessage());
                                    } else {
                                        EventUtil.post("UserShopActivity");
                                        EventUtil.post("HomeAlbumFragment");
                                        // del gets the position this row had when it was bound;
                                        // the size check after it lets the host react once the
                                        // last item is gone.
                                        del(position);
                                        if (lists.size() == 0 && listener != null) listener.delItem();
                                    }
                                } else {
                                    ToastUtil.ToastShow_Short_fail();
                                }
                            }

                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
                    }
                });
                hintText.showHint();
            }
        });
        //上下架操作
        binding.btRacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status sent is the opposite of the current one: "0" sends "2" to take the
                // goods down, and "2" sends "0" to put them back. For example, a row with status
                // "0" asks 确认下架该商品?, sends "2", and on a 200 reply leaves this list while
                // LowerShelfFragment is told to refresh.
                switch (bean.getStatus()) {
                    case "0": //正常
                        //商品管理中的下架按钮点击
                        hintText.setHintText("确认下架该商品?");
                        hintText.setButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hintText.dismiss();
                                new Launcher<Bean<String>>().start(model.upperAndLowerRacks(UserConstant.user_token, bean.getId(), "2"), new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> data) {
                                        // Here the row is removed before the events are posted; a
                                        // null reply and a non-200 reply get different toasts.
                                        if (data != null && data.getStatusCode() == 200) {
                                            del(position);
                                            if (lists.size() == 0 && listener != null) listener.delItem();
                                            EventUtil.post("UserShopActivity");
                                            EventUtil.post("LowerShelfFragment");//刷新 首页-商品管理-下架 界面
                                        } else if (data == null) {
                                            ToastUtil.ToastShow_Short_fail();
                                        } else {
                                            ToastUtil.ToastShow_Short(data.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });
                            }
                        });
                        hintText.showHint();
                        break;
                    case "2":
                        //商品管理中的上架按钮点击
                        hintText.setHintText("确认上架该商品?");
                        hintText.setButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hintText.dismiss();
                                // Putting goods back on sale sends "0"; success refreshes the
                                // on-sale page instead of the off-shelf one.
                                new Launcher<Bean<String>>().start(model.upperAndLowerRacks(UserConstant.user_token, bean.getId(), "0"), new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> data) {
                                        if (data != null && data.getStatusCode() == 200) {
                                            del(position);
                                            if (lists.size() == 0 && listener != null) listener.delItem();
                                            EventUtil.post("UserShopActivity");
                                            EventUtil.post("OnSaleFragment");//刷新 首页-商品管理-上架 界面
                                        } else if (data == null) {
                                            ToastUtil.ToastShow_Short_fail();
                                        } else {
                                            ToastUtil.ToastShow_Short(data.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });
                            }
                        });
                        hintText.showHint();
                        break;
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the empty-list notification.
     */
    public void setOnDelListener(OnDelListener listener) {
        this.listener = listener;
    }

    /**
     * Called only when a successful delete or shelf change leaves the adapter with no rows.
     */
    public interface OnDelListener {
        void delItem();
    }
}
