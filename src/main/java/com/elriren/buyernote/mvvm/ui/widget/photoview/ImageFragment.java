/*
 * Shows one pager image full-screen in a PhotoView and turns taps into events for the hosting
 * screen. newInstance stores the URL and cache flag in the arguments, onCreate reads them back,
 * and onCreateView starts the Glide load that hides the spinner once the image arrives. A tap on
 * the image or the spinner posts "Photo_off" to the default EventBus, and PhotoActivity answers
 * that text by finishing. A long press opens the bottom dialog built in onAttach, whose confirm
 * button posts a PictureEventBus with this fragment's URL so the activity can save it.
 */
package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.eventbus.PictureEventBus;
import com.elriren.buyernote.databinding.PopSaveToAlbumHintBinding;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.EventUtil;

import org.greenrobot.eventbus.EventBus;

public class ImageFragment extends Fragment {

    private static final String IMAGE_URL = "image";
    PhotoView image;
    private ProgressBar progressBar;
    private String imageUrl;
    private CustomDialog dialog;
    private boolean isMemoryCache;//是否跳过内存

    /**
     * Arguments are used instead of constructor fields so the URL and flag survive when the
     * framework recreates the fragment.
     */
    public static ImageFragment newInstance(String url, boolean isCache) {
        final ImageFragment f = new ImageFragment();

        final Bundle args = new Bundle();
        args.putString(IMAGE_URL, url);//地址
        args.putBoolean("isMemoryCache", isCache);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString(IMAGE_URL);
            // The key literal must match the one written in newInstance; a missing key reads as
            // false, so the memory cache is used.
            isMemoryCache = getArguments().getBoolean("isMemoryCache");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.photo_item, container, false);
        image = (PhotoView) rootView.findViewById(R.id.image);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        // Disk caching is off, so each time the view is created the image is fetched again from
        // its source; only a successful load hides the progress bar.
        Glide.with(getContext())
                .load(imageUrl)
                .skipMemoryCache(isMemoryCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new GlideDrawableImageViewTarget(image) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(resource, animation);
                        progressBar.setVisibility(View.GONE);
                    }
                });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post("Photo_off");
            }
        });
        // The spinner gets the same listener so a tap still closes the viewer while the image is
        // loading.
        progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post("Photo_off");
            }
        });


        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog is built in onAttach, which runs before this view exists; the null
                // check keeps a long press harmless if it was never built.
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                return false;
            }
        });


        return rootView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The dialog content is inflated through data binding with the activity's inflater and
        // anchored to the bottom edge.
        PopSaveToAlbumHintBinding Dialog_Binding = PopSaveToAlbumHintBinding.inflate(activity.getLayoutInflater());
        dialog = new CustomDialog(activity, Dialog_Binding.getRoot(), Gravity.BOTTOM).setMax(true, false).build();
        Dialog_Binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // imageUrl is read at click time, so it already holds the value set in onCreate
                // even though this listener is registered earlier.
                EventUtil.post(new PictureEventBus(imageUrl));
            }
        });
        Dialog_Binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



    @Override
    public void onAttach(Context context) {
        // The support Fragment's onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so dropping this super call would leave the dialog unbuilt.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
