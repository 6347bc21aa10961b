/*
 * Screen for adding or editing a shipping address: extras from skip() choose the mode and pre-fill
 * the form, and the title-bar save button validates the fields and hands them to the view model.
 * The region field can be filled from a picker, from the current location, or by hand, and the
 * phone field from a contact picked in the system contacts app. The view model reports back
 * through the contract callbacks, which on success notify other screens and close this one.
 * defAddress carries the default flag as a string, "0" for default and "1" otherwise, shared by
 * the switch, the loaded address and both save calls.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityEditAddressBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.buyernote.mvvm.ui.util.LocationHelper;
import com.elriren.buyernote.mvvm.ui.widget.areaview.AreaInfoManager;
import com.elriren.buyernote.mvvm.viewmodel.EditAddressActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.List;

public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> implements SwitchButton.OnCheckedChangeListener, PersonalContract.EditAddressActivityView {

    private EditAddressActivityViewModel viewModel;
    /**
     * Any value other than 1 is treated as edit mode, both for the title and for which save call
     * is made.
     */
    private int type; //0-编辑收货地址;1-添加收货地址;
    private Bundle bundle;
    /**
     * Request code for the contact picker; onActivityResult compares against the literal 1, so the
     * two must stay equal.
     */
    private final static int PICK_CONTACT = 1;
    private final int way_0 = 0;
    private final int way_1 = 1;
    private AreaInfoManager manager;

    /**
     * Starts as "1" (not default); it is overwritten by a loaded address, by the switch and by
     * defAddressResult.
     */
    private String defAddress = "1";//默认地址

    /**
     * Starts this screen with the mode and, when given, the address to edit; a null address is
     * simply not put in the bundle, so init skips pre-filling.
     */
    public static void skip(int type, AddressBean address) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (address != null)
            bundle.putSerializable("address", address);
        ActivityUtil.skipActivity(EditAddressActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void init() {
        bundle = getIntent().getExtras();
        if (null == bundle)
            return;
        type = bundle.getInt("type");
        AddressBean address = (AddressBean) bundle.getSerializable("address");
        if (address != null) {
            Binding.etReceiver.setText(address.getTrueName());
            Binding.etPhone.setText(address.getMobile());
            Binding.tvRegion.setText(address.getBaseArea());
            Binding.etAddressDetails.setText(address.getAreaInfo());
            // The switch is on only when the stored flag is "0", matching the mapping in
            // onCheckedChanged.
            Binding.defAddress.setChecked(address.getIsDefault().equals("0"));
            defAddress = address.getIsDefault();
        }


        Binding.titleBar.setTitle(type == 0 ? "编辑收货地址" : "添加收货地址");
        Binding.titleBar.addCorner(new TextCorner("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.turnOffKeyboard(EditAddressActivity.this);
                // Every space is removed, not just the ends, so " 123 4567 8901" becomes the
                // 11-character "12345678901" and passes the phone check.
                String receiver = Binding.etReceiver.getText().toString().replace(" ", "").trim();
                String phone = Binding.etPhone.getText().toString().replace(" ", "").trim();
                String region = Binding.tvRegion.getText().toString().replace(" ", "").trim();
                String AddressDetails = Binding.etAddressDetails.getText().toString().replace(" ", "").trim();
                // Checks run in field order and only the first failing one shows its toast;
                // nothing is sent until all pass.
                if (receiver.length() < 1) {
                    ToastUtil.ToastShow_Short("请输入收货人");
                } else if (phone.length() < 11) {
                    ToastUtil.ToastShow_Short("请输入正确的手机号码");
                } else if (region.length() < 1) {
                    ToastUtil.ToastShow_Short("请选择所在地区");
                } else if (AddressDetails.length() < 1) {
                    ToastUtil.ToastShow_Short("请输入地址详情");
                } else {
                    // Add mode creates a new address; otherwise the id of the address passed in
                    // through the extras identifies the record to change.
                    if (type == 1)
                        viewModel.addAddress(UserConstant.user_token, AddressDetails, defAddress, phone, receiver, "", region);
                    else
                        viewModel.modifyAddress(UserConstant.user_token, address.getId(), AddressDetails, defAddress, phone, receiver, "", region);
                }
            }
        }));
        viewModel = Inject.initS(this, EditAddressActivityViewModel.class);
        manager = new AreaInfoManager(this);
    }


    @Override
    protected void setListeners() {
        Binding.defAddress.setOnCheckedChangeListener(this);
        // These clicks go to this activity's onClick override.
        Binding.ivContacts.setOnClickListener(this);
        Binding.ivLocation.setOnClickListener(this);
        Binding.tvRegion.setOnClickListener(this);

        // The region picker writes its chosen text straight into the region field.
        manager.setOnResultListener(new AreaInfoManager.onResultListener() {
            @Override
            public void onCallback(String message) {
                Binding.tvRegion.setText(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_contacts:
                // With permission already granted the picker opens at once; otherwise the boolean
                // onRequestPermissionsResult override opens it once the user grants access.
                if (PermissionUtil.checkPermissionAllGranted(this, PermissionUtil.permissionContacts, PermissionUtil.requestCode))
                    openContacts();
                break;
            case R.id.iv_location:
                // A blank location string means the lookup failed, so the user is asked to pick
                // the region by hand.
                LocationHelper.getInstance().getLocation(this, new LocationHelper.LocationAbstract() {
                    @Override
                    public void Location(String s) {
                        if (TextUtils.isEmpty(s))
                            ToastUtil.ToastShow_Short("获取地址失败，请手动选择");
                        else
                            Binding.tvRegion.setText(s);
                    }
                });
                break;

            case R.id.tv_region:
                manager.show();
                break;
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean isOk) {
        if (isOk)
            openContacts();
        else
            ToastUtil.ToastShow_Short("请开启联系人权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isOK = true;
        switch (requestCode) {
            case 43095://定位权限

                // Any single denied permission makes the whole request count as refused before the
                // answer goes to LocationHelper.
                for (int grant_result : grantResults) {
                    if (grant_result != PackageManager.PERMISSION_GRANTED) {
                        isOK = false;
                        break;
                    }
                }
                LocationHelper.getInstance().onRequestPermissionsResult(isOK);
                break;
        }
    }

    private void openContacts() {
        Intent intent = new Intent();
        // Asks for a phone-number row from the contacts provider; the chosen row's URI comes back
        // to onActivityResult.
        intent.setAction("android.intent.action.PICK");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, PICK_CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            ContentResolver contentResolver = getContentResolver();
            String num = null;
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            // If the cursor holds several rows, the last row's data1 value wins.
            while (cursor.moveToNext())
                num = cursor.getString(cursor.getColumnIndex("data1"));
            cursor.close();
            if (num != null) {
                // Separators are removed so a number stored as "123-4567 8901" fills the field as
                // "12345678901".
                num = num.replaceAll("-", "").replace(" ", "").trim();
                Binding.etPhone.setText(num);
                Binding.etPhone.setFocusable(true);
                Binding.etPhone.requestFocus();
                // Puts the cursor after the last digit so the user can keep typing or correct the
                // end.
                Binding.etPhone.setSelection(num.length());
            }
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.def_address:
                // On maps to "0" (default) and off to "1".
                defAddress = isChecked ? "0" : "1";
                break;
        }
    }

    @Override
    public void defAddressResult(Bean<List<AddressBean>> result) {
        // In add mode, when the returned list passes DataCheckUtil.isNullListBean, the new address
        // is marked default regardless of the switch.
        if (result != null && result.getStatusCode() == 200 && DataCheckUtil.isNullListBean(result.getObject()))
            if (type == 1)
                defAddress = "0";
    }


    @Override
    public void addAddressResult(Bean<AddressBean> result) {
        // On success, each listed screen is told through EventUtil before this screen closes; a
        // non-200 reply shows the server message and keeps the form open.
        if (result != null && result.getStatusCode() == 200) {
            EventUtil.post("AddressListActivity");
            EventUtil.post("MeFragment");
            EventUtil.post("HomeFirmOrderActivity");
            EventUtil.post("BusinessReturnGoodsOperationActivity");
            finish();
        } else if (result != null)
            ToastUtil.ToastShow_Short(result.getMessage());
    }

    @Override
    public void modifyAddressResult(Bean<AddressBean> result) {
        if (result != null && result.getStatusCode() == 200) {
            EventUtil.post("AddressListActivity");
            EventUtil.post("MeFragment");
            EventUtil.post("HomeFirmOrderActivity");
            EventUtil.post("BusinessReturnGoodsOperationActivity");
            finish();
        } else if (result != null)
            ToastUtil.ToastShow_Short(result.getMessage());
    }


    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void onDestroy() {
        // The location listener is removed before the activity goes away so location callbacks
        // stop reaching this screen's views.
        LocationHelper.getInstance().unRegisterLocationListener();
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics need the onResume and onPause calls paired for each visible
        // period.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
