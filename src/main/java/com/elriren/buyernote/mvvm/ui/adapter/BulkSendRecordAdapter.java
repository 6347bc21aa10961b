/*
 * Lists past bulk-send records, each showing the recipient count, the recipients, the send time, a
 * text bubble and a nested grid of pictures. The delete icon opens a shared confirmation dialog,
 * and on confirm the adapter calls deleteGroupSendRecord and drops the row when the status is 200.
 * parseServerTime turns the record's creation string into a Date in the GMT+8 zone for display.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.util.DateUtils;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemBulkSendRecordViewBinding;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.SendRecordBean;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BulkSendRecordAdapter extends BaseRecyclerViewAdapter<SendRecordBean, ItemBulkSendRecordViewBinding> {
    private final TagUtil tagUtil = new TagUtil();
    /**
     * One dialog serves all rows, and its confirm listener is replaced on each tap so it deletes
     * the record tapped last.
     */
    private final HintText hintText;
    private final PersonalModel model;

    public BulkSendRecordAdapter(Activity activity) {
        super(activity);
        hintText = new HintText(activity, "确认删除这条群发记录?");
        model = new PersonalModel();
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_bulk_send_record_view;
    }

    @Override
    protected void show(ItemBulkSendRecordViewBinding binding, SendRecordBean bean, int position) {
        tagUtil.setTag(binding.tvNum, bean.getNum() + "位粉丝收信人");
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintText.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintText.dismiss();
                        new Launcher<Bean<String>>()
                                .start(model.deleteGroupSendRecord(UserConstant.user_token, bean.getId()), new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> result) {
                                        // A non-200 status or a null result leaves the row in
                                        // place without a toast; only a failed request shows one.
                                        if (result != null && result.getStatusCode() == 200) {
                                            del(position);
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
        tagUtil.setTag(binding.tvToUser, bean.getToUser());
        //time
        String timestamp = bean.getCreateDate();
        Date date = parseServerTime(timestamp, null);
        // An unparseable or missing date leaves the time text empty instead of throwing.
        String time = date == null ? "" : DateUtils.getTimestampString(date);
        tagUtil.setTag(binding.tvTime, time);
        tagUtil.setTag(binding.tvChatcontent, bean.getContent());
        // The text bubble is hidden when the content is empty or is exactly "图片".
        if (TextUtils.isEmpty(bean.getContent()) || bean.getContent().equals("图片")) {
            binding.bubble.setVisibility(View.GONE);
        } else {
            binding.bubble.setVisibility(View.VISIBLE);
        }
        List<PhotosBean> imgs = bean.getImgs();
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous record's pictures.
        SendRecordPictureAdapter pictureAdapter = new SendRecordPictureAdapter(activity);
        GridLayoutManager layoutManager;
        // Zero or one picture uses one column; two or more use three, so for example 2 pictures
        // fill two of three slots in one row.
        if (imgs == null || imgs.size() <= 1) {
            layoutManager = new GridLayoutManager(activity, 1);
        } else {
            layoutManager = new GridLayoutManager(activity, 3);
        }
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(pictureAdapter);
        // Turning off nested scrolling lets the inner grid scroll along with the outer list.
        binding.rv.setNestedScrollingEnabled(false);
        pictureAdapter.setData(imgs);
    }


    /**
     * 按东八区将字符串解析为时间, 解析失败返回 null
     */
    public static Date parseServerTime(String user_time, String formatType) {
        // A null or empty formatType falls back to the yyyy-MM-dd HH:mm:ss pattern.
        String type = formatType;
        if (formatType == null || formatType.isEmpty()) {
            type = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is built on each call because SimpleDateFormat keeps parse state and
        // must not be shared across threads.
        SimpleDateFormat sf = new SimpleDateFormat(type, Locale.CHINESE);
        sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            // parse throws ParseException for unmatched text and NullPointerException for null
            // input, and the catch turns both into null.
            return sf.parse(user_time);
        } catch (Exception e) {
            return null;
        }
    }
}
