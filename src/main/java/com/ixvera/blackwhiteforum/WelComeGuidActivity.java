/*
 * First-run guide that pages through three local images while a 15-second countdown runs on the
 * skip label. The enter button, the skip label and the countdown's end each store the "isStart"
 * flag, open MainActivity and close this page. Because SplashActivity checks that flag, the guide
 * is shown only until one of these exits has run. onDestroy cancels the timer so it cannot open
 * the main page after the guide has closed.
 */
package com.ixvera.blackwhiteforum;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.bean.BannerBean;
import com.ixvera.blackwhiteforum.databinding.WelcomeGuidBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:欢迎导航页
 */

public class WelComeGuidActivity extends BaseActivity<WelcomeGuidBinding> {
    /**
     * Runs for 15000 ms and ticks every 1000 ms, so the label counts down about once per second.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 14999 ms left shows "14s 跳过", so the label
            // can start at 14 rather than 15.
            String text = String.valueOf((int) (millisUntilFinished / 1000));
            binding.tvSkip.setText(text + "s 跳过");
        }

        @Override
        public void onFinish() {
            binding.tvSkip.setText("跳过");
            // Setting this flag makes SplashActivity go straight to MainActivity on later
            // launches.
            SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
            Intent intent = new Intent(WelComeGuidActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        countDownTimer.start();
        // The enter button is an exit path that does the same work as the skip label and the
        // timer's end, so a change to one exit must be copied to the other two.
        binding.tvInto.setOnClickListener(v -> {//进入主页
            SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
            startActivity(new Intent(WelComeGuidActivity.this, MainActivity.class));
            finish();
        });
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
                Intent intent = new Intent(WelComeGuidActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        binding.viewpager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the enter button only on the last real page; with the three guide images,
                // that is position 2.
                binding.tvInto.setVisibility(position == binding.viewpager.getRealCount() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter starts with null data and gets its image list further down, after
        // auto-looping has been turned off.
        binding.viewpager.setAdapter(new BannerImageAdapter<Integer>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide carry on as usual, so the error image
                                // is still shown when a load fails.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into the
                                // image view itself.
                                return false;
                            }
                        })
                        .error(R.mipmap.ic_splash)
                        .placeholder(R.mipmap.ic_splash)
                        .into(holder.imageView);
            }

        })
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false);
        // A raw list of drawable resource ids; each one is loaded by id in onBindView.
        List datas = new ArrayList();
        datas.add(R.mipmap.icon_guid_1);
        datas.add(R.mipmap.icon_guid_2);
        datas.add(R.mipmap.icon_guid_3);
        binding.viewpager.getAdapter().setDatas(datas);

    }


    public void getSplashAd() {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/api/v1/5c94aa1a043e7"))
                .addParam("typeid", "2")
                .build()
                .postAsync(new ICallback<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean data) {

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    protected void onDestroy() {
        // stop the countdown so it does not open the main page again after leaving
        countDownTimer.cancel();
        super.onDestroy();
    }
}
