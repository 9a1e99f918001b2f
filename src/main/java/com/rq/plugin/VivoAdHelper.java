/*
 * Adapts the vivo union and ad SDKs to the AdHelperBase interface, loading and showing cold and
 * hot splash, reward video, banner, image and video interstitial, and native express ads.
 * Lifecycle calls drive setup: init registers both SDKs with the application, onCreate finds the
 * content root and then starts the account, real-name and splash requests, onResume attaches a
 * preloaded hot splash view, and onDestroy releases the banner and native views. SDK callbacks do
 * the rest of the work. They update the shared readiness flags and view fields and report events
 * to ThinkingAnalytics or the ad listeners, and several close callbacks load a replacement ad. The
 * public Show, Hide and Has methods read that state and trigger loads.
 */
package com.rq.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rq.ygdbp.SplashActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.splash.hot.HotSplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.splash.hot.HotSplashAdParams;
import com.vivo.mobilead.splash.hot.VivoHotSplashAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class VivoAdHelper extends AdHelperBase {
	private final static String TAG = "VivoAdHelper";
	
	/**
	 * Activity content frame, set in onCreate; hot splash and native express views are added to
	 * and removed from it.
	 */
	private FrameLayout mRoot = null;
	/**
	 * Hot splash view kept from its success callback until dismissal; onResume attaches it
	 * whenever it has no parent.
	 */
	private View mSplashView;
	
	/**
	 * Banner view currently on screen; it is replaced on each onAdReady and removed on failure.
	 */
	private View mBannerView = null;
	private FrameLayout.LayoutParams mBannerLayoutParams;

	private UnifiedVivoBannerAd mBannerAd = null;//Banner
	
	private UnifiedVivoRewardVideoAd mRewardVideoAd = null;//视频
	
	private UnifiedVivoInterstitialAd mInterstitialAd = null;//插屏(图片)
	private UnifiedVivoInterstitialAd mInterstitialVideoAd = null;//插屏（视频）
	
	private UnifiedVivoNativeExpressAd mNativeExpressAd;
	private VivoNativeExpressView mNativeExpressView;

	/**
	 * Set when the reward video plays to its end and cleared in onAdClose, so onVideoAdFinished
	 * fires only once per finished video.
	 */
	private boolean mVideoComplete = false;
	/**
	 * True from onAdReady until close, failure or video error; HasVideo returns it.
	 */
	private boolean mIsVideoReady = false;
	/**
	 * Set on video start so close analytics are sent only for a video that actually started.
	 */
	private boolean mIsVideoShowing = false;
	/**
	 * Requested banner visibility, applied to banners that arrive later from onAdReady.
	 */
	private boolean mShowBanner = false;
	/**
	 * Stops reloadVideo from scheduling a second load while one is pending.
	 */
	private boolean mVideoLoading = false;
	protected VivoSplashAd vivoSplashAd;


	protected SplashAdParams.Builder builder;

	/**
	 * The null-parent check keeps repeated resumes from adding the same view twice.
	 */
	@Override
	public void onResume() {
		if (mSplashView != null && mSplashView.getParent() == null) {
			mRoot.addView(mSplashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public void onPause() {
	}

	@Override
	public void init(Context appl){
		// appl must be an Application instance, or the cast on the next line throws
		// ClassCastException.
		VivoUnionSDK.initSdk(appl, "YOUR_VIVO_APP_ID", false);
		VivoAdManager.getInstance().init((Application) appl, "YOUR_VIVO_MEDIA_ID");
	}

	@Override
	public void onCreate(Activity act) {
		super.onCreate(act);
		
		// Needs mActivity, which is set by super.onCreate, so the super call must come first.
		mRoot = mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
		
		initUnion();
		initAd();
	}

	@Override
	public void onBackPressed() {
		// Only a confirmed exit finishes the activity; cancelling leaves it running.
		VivoUnionSDK.exit(mActivity, new VivoExitCallback(){
			@Override
			public void onExitCancel() { }
			@Override
			public void onExitConfirm() { mActivity.finish(); }
		});
	}

	@Override
	public void onDestroy() {
		// The native view is removed from mRoot before it is destroyed, and both fields are nulled
		// so later show calls take their empty paths.
		if (mBannerAd != null){
			mBannerAd.destroy();
			mBannerAd = null;
		}
		if (mNativeExpressView != null) {
			mRoot.removeView(mNativeExpressView);
			mNativeExpressView.destroy();
			mNativeExpressView = null;
		}
	}

	/**
	 * The callbacks are empty, so login and real-name results are received but ignored.
	 */
	private void initUnion(){
		VivoUnionSDK.registerAccountCallback(mActivity, new VivoAccountCallback() {

			@Override
			public void onVivoAccountLogin(String s, String s1, String s2) {

			}

			@Override
			public void onVivoAccountLoginCancel() {

			}

			@Override
			public void onVivoAccountLogout(int i) {

			}
		});
		VivoUnionSDK.getRealNameInfo(mActivity, new VivoRealNameInfoCallback() {

			@Override
			public void onGetRealNameInfoSucc(boolean b, int i) {

			}

			@Override
			public void onGetRealNameInfoFailed() {

			}
		});
	}

	private void initAd(){
		fetchSplashAd();
		loadHotSplash();
	}

	/**
	 * The builder is kept in a field because loadSplash builds its params from it; the fetch
	 * timeout is 3000 ms.
	 */
	private void fetchSplashAd() {

		builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
		builder.setFetchTimeout(3000);
		builder.setAppTitle("一个都别跑");
		builder.setAppDesc("火爆全球的合成塔防游戏");
		builder.setSplashOrientation(1);

		loadSplash();
	}

	private void loadSplash() {

		// Maps SDK splash events to AdManager listener events tagged "Splash"; presenting reports
		// both load success and show.
		vivoSplashAd = new VivoSplashAd(mActivity, new SplashAdListener() {
			@Override
			public void onADPresent() {
				AdManager.getListener().onAdLoadSuccess("Splash");
				AdManager.getListener().onAdShow("Splash");
			}

			@Override
			public void onADClicked() {
				AdManager.getListener().onAdClick("Splash");
			}

			@Override
			public void onADDismissed() {
				// Both dismissal and no-ad close the splash before reporting, so it is torn down
				// whichever way it ends.
				if(vivoSplashAd != null){
					vivoSplashAd.close();
				}
				AdManager.getListener().onAdClose("Splash");
			}

			@Override
			public void onNoAD(AdError adError) {
				if(vivoSplashAd != null){
					vivoSplashAd.close();
				}
				AdManager.getListener().onAdLoadFailed("Splash");
			}
		}, builder.build());


		// 加载广告
		vivoSplashAd.loadAd();

		AdManager.getListener().onAdLoadStart("Splash");
	}

	/**
	 * The local builder shadows the field. A successful load only stores the view; it is shown
	 * later by onResume.
	 */
	private void loadHotSplash(){
		HotSplashAdParams.Builder builder = new HotSplashAdParams.Builder();
		builder.setAppTitle("一个都别跑");
		builder.setAppDesc("火爆全球的合成塔防游戏");
		
		HotSplashAdListener listener = new HotSplashAdListener()
		{
			@Override
			public void onHotSplashSuccess(View adView)
			{
				// 热启动开屏广告素材加载成功后回调，保存广告View
				if (adView!=null){
					mSplashView = adView;
				}
			}

			@Override
			public void onNoAD(AdError adError)
			{
				// 当开屏广告拉取失败时，会回调该方法
				Log.e(TAG, "loadHotSplash error:"+adError.getErrorMsg());
			}

			@Override
			public void onADPresent()
			{
				ThinkingAnalytics.onAdShow("Splash");
			}

			@Override
			public void onADClicked()
			{
			}

			@Override
			public void onADDismissed()
			{
				// 当广告关闭时，移除并重新加载
				mRoot.removeView(mSplashView);
				// Clearing the field and reloading means each later resume can attach a fresh hot
				// splash.
				mSplashView = null;
				loadHotSplash();
			}

		};
		
		//HotSplashAd
		VivoHotSplashAd splashAd = new VivoHotSplashAd(mActivity,builder.build(), listener);
		splashAd.loadAd();
	}
	
	/**
	 * Builds a new reward ad on every call and shows it as soon as onAdReady fires, so loading and
	 * playing happen together and no earlier ad is reused.
	 */
	private void loadVideo()
	{
		AdParams.Builder builder = new AdParams.Builder("YOUR_REWARD_VIDEO_POSITION_ID");
		
		mRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
			@Override
			public void onAdReady() {
				Log.e(TAG, "Video onAdReady");
				// Ready is set and loading cleared before showAd, so HasVideo and reloadVideo see
				// the ad as present while it plays.
				mIsVideoReady = true;
				mVideoLoading = false;

				ThinkingAnalytics.onAdLoadSuccess("Video");
				//广告加载完成，开始播放
				mRewardVideoAd.showAd(mActivity);
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e(TAG, "Video Failed:"+vivoAdError.getMsg());
				ThinkingAnalytics.onAdLoadFailed("Video");
				mIsVideoReady = false;
				mVideoLoading = false;
				mAdListener.onAdLoadFailed("Video");
			}

			@Override
			public void onAdClick() {
				ThinkingAnalytics.onAdClick("Video");
				//广告被点击
				if (mAdListener != null)
					mAdListener.onVideoAdClick();
			}

			@Override
			public void onAdShow() {
				//广告展示
				Log.e(TAG, "Video onAdShow");

			}

			@Override
			public void onAdClose() {
				// Clearing both flags lets the next HasVideo schedule a new load.
				mIsVideoReady = false;
				mVideoLoading = false;
				//广告关闭
				if (mIsVideoShowing){
					ThinkingAnalytics.onAdClose("Video");
					mIsVideoShowing = false;
				}
				
				// The reward depends on onVideoCompletion having run; if the user closes
				// mid-video, mVideoComplete stays false and onVideoAdFinished is not sent.
				if (mVideoComplete && mAdListener != null) {
					mAdListener.onVideoAdFinished();
					mVideoComplete = false;
				}
			}

			@Override
			public void onRewardVerify() {
			}
		});
		
		//保证在show之前设置好
		mRewardVideoAd.setMediaListener(new MediaListener() {
			@Override
			public void onVideoStart() {
				// The listener's start and show events come from this video-start callback, not
				// from onAdShow.
				ThinkingAnalytics.onAdShow("Video");
				if (mAdListener != null){
					mAdListener.onVideoAdStart();
					mAdListener.onAdShow("Video");
				}
				mIsVideoShowing = true;
			}

			@Override
			public void onVideoPlay() {
				//do nothing
			}

			@Override
			public void onVideoPause() {
				//do nothing
			}

			@Override
			public void onVideoCached() {
				//do nothing
			}

			@Override
			public void onVideoError(VivoAdError vivoAdError) {
				//视频出错
				mIsVideoReady = false;
				mVideoLoading = false;
			}

			@Override
			public void onVideoCompletion() {
				//视频播放完成，奖励在onAdClose中发放
				mVideoComplete = true;
			}
		});
		
		//这里需要先去拉取数据
		mRewardVideoAd.loadAd();
		ThinkingAnalytics.onAdLoadStart("Video");
	}

	/**
	 * Sets mVideoLoading before scheduling, so repeated polls do not queue extra timers. Example:
	 * HasVideo at 0 ms schedules a load for 3000 ms; a call at 1000 ms finds the flag set and does
	 * nothing. The timer thread posts loadVideo back to the UI thread.
	 */
	private void reloadVideo(long delayTime) {
		if (!mVideoLoading && !mIsVideoReady){
			mVideoLoading = true;
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					mActivity.runOnUiThread(() -> loadVideo());
				}
			};

			Timer timer = new Timer();
			timer.schedule(task, delayTime);
		}
	}

	/**
	 * The banner ad object is created only once; later calls just call loadAd on it again.
	 */
	private void loadBanner(){
		if (mBannerAd == null) {
			mBannerLayoutParams = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// Anchors the banner at the bottom centre with its height fixed at 150 pixels.
			mBannerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	        mBannerLayoutParams.height = 150;
	        
			AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
			// The existing comment sets the refresh interval to 30 seconds.
			builder.setRefreshIntervalSeconds(30);//刷新间隔30秒

			mBannerAd = new UnifiedVivoBannerAd(mActivity, builder.build(), new UnifiedVivoBannerAdListener() {
				@Override
				public void onAdShow() {
					Log.e(TAG, "Banner onAdShow");
					ThinkingAnalytics.onAdShow("Banner");
				}

				@Override
				public void onAdFailed(VivoAdError vivoAdError) {
					Log.e(TAG, "Banner Failed:"+vivoAdError.getMsg());
					ThinkingAnalytics.onAdLoadFailed("Banner");
					//广告加载失败回调
					// 这里移除之前添加的banner
					if (mBannerView != null) {
						((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
						mBannerView = null;
					}
				}

				@Override
				public void onAdReady(View view) {
					Log.e(TAG, "Banner onAdReady");
					//广告加载回调
					ThinkingAnalytics.onAdLoadSuccess("Banner");
					// Removing the previous view before adding the new one keeps refreshed banners
					// from stacking.
					if (mBannerView != null) {
						((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
					}
					mBannerView = view;

					// Applies the remembered visibility, so a banner that arrives after HideBanner
					// stays gone.
					mBannerView.setVisibility(mShowBanner ? View.VISIBLE : View.GONE);
					mActivity.addContentView(mBannerView, mBannerLayoutParams);
					
				}

				@Override
				public void onAdClick() {
					//广告点击回调
					ThinkingAnalytics.onAdClick("Banner");
				}

				@Override
				public void onAdClose() {
					ThinkingAnalytics.onAdClose("Banner");
					//广告关闭回调
				}
			});
		}
		
		//这里需要先去拉取数据
		if (mBannerAd != null){
			mBannerAd.loadAd();
			ThinkingAnalytics.onAdLoadStart("Banner");
		}
	}
	
	/**
	 * Only fetches the ad; ShowInterstitial shows it. A failure nulls the field so the next show
	 * call loads again, and a close preloads a replacement.
	 */
	private void loadInterstitial(){
		AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
		
		mInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, builder.build(), new UnifiedVivoInterstitialAdListener() {
			@Override
			public void onAdReady(boolean b) {
				Log.e(TAG, "Interstitial onAdReady");
				ThinkingAnalytics.onAdLoadSuccess("Interstitial");
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e(TAG, "Interstitial Failed:"+vivoAdError.getMsg());
				ThinkingAnalytics.onAdLoadFailed("Interstitial");
				//广告加载失败回调
				mInterstitialAd = null;
			}

			@Override
			public void onAdClick() {
				ThinkingAnalytics.onAdClick("Interstitial");
				//广告被点击回调
			}

			@Override
			public void onAdShow() {
				ThinkingAnalytics.onAdShow("Interstitial");
				//广告展示回调
			}

			@Override
			public void onAdClose() {
				ThinkingAnalytics.onAdClose("Interstitial");
				//广告关闭回调
				loadInterstitial();
			}
		});
		
		//这里需要先去拉取数据
		mInterstitialAd.loadAd();
		ThinkingAnalytics.onAdLoadStart("Interstitial");
	}
	
	
	/**
	 * Uses the video pair loadVideoAd and showVideoAd, with the same pattern of nulling the field
	 * on failure and reloading on close.
	 */
	private void loadVideoInterstitial(){
		AdParams.Builder builder = new AdParams.Builder("YOUR_VIDEO_INTERSTITIAL_POSITION_ID");
		
		mInterstitialVideoAd = new UnifiedVivoInterstitialAd(mActivity, builder.build(), new UnifiedVivoInterstitialAdListener() {
			@Override
			public void onAdReady(boolean b) {
				Log.e(TAG, "VideoInterstitial onAdReady");
				//广告加载成功
				ThinkingAnalytics.onAdLoadSuccess("VideoInterstitial");
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e(TAG, "VideoInterstitial Failed:"+vivoAdError);
				//广告加载失败回调
				ThinkingAnalytics.onAdLoadFailed("VideoInterstitial");
				mInterstitialVideoAd = null;
				
			}

			@Override
			public void onAdClick() {
				ThinkingAnalytics.onAdClick("VideoInterstitial");
				//广告被点击回调
			}

			@Override
			public void onAdShow() {
				ThinkingAnalytics.onAdShow("VideoInterstitial");
				//广告展示回调
			}

			@Override
			public void onAdClose() {
				ThinkingAnalytics.onAdClose("VideoInterstitial");
				//广告关闭回调
				loadVideoInterstitial();
			}
		});
		
		//这里需要先去拉取数据
		mInterstitialVideoAd.loadVideoAd();
		ThinkingAnalytics.onAdLoadStart("VideoInterstitial");
	}

	/**
	 * Any existing native view is removed and destroyed first. The new view is stored in onAdReady
	 * but stays off screen until ShowNativeExpress attaches it.
	 */
	private void loadNativeExpress(){
		if (mNativeExpressView != null) {
			mRoot.removeView(mNativeExpressView);
			mNativeExpressView.destroy();
			mNativeExpressView = null;
		}

		AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_EXPRESS_POSITION_ID");
		//视频策略
		builder.setVideoPolicy(2);
		mNativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
			@Override
			public void onAdReady(VivoNativeExpressView nativeExpressView) {
				Log.i(TAG, "onAdReady................");
				//广告加载成功，nativeExpressView 广告承载对象
				ThinkingAnalytics.onAdLoadSuccess("Native");
				if (nativeExpressView != null) {
					mNativeExpressView = nativeExpressView;
					//设置视频播放流程的回调
					mNativeExpressView.setMediaListener(new MediaListener() {
						@Override
						public void onVideoPlay() {
							Log.i(TAG, "onVideoPlay................");
						}

						@Override
						public void onVideoPause() {
							Log.i(TAG, "onVideoPause................");
						}

						@Override
						public void onVideoStart() {
							Log.i(TAG, "onVideoStart................");
						}

						@Override
						public void onVideoError(VivoAdError error) {
							Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
						}

						@Override
						public void onVideoCompletion() {
							Log.i(TAG, "onVideoCompletion................");
						}

						@Override
						public void onVideoCached() {
						}
					});
				}
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				//广告加载失败回调
				Log.i(TAG, "onAdFailed................");
				ThinkingAnalytics.onAdLoadFailed("Native");
			}

			@Override
			public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
				Log.i(TAG, "onAdClick................");
				//广告被点击
				ThinkingAnalytics.onAdClick("Native");
			}

			@Override
			public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
				//广告展示回调
				Log.i(TAG, "onAdShow................");
			}

			@Override
			public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
				//广告关闭回调
				Log.i(TAG, "onAdClose................");
				// After closing, the view is discarded and a replacement is loaded for the next
				// show.
				mRoot.removeView(mNativeExpressView);
				mNativeExpressView.destroy();
				mNativeExpressView = null;
				loadNativeExpress();
				ThinkingAnalytics.onAdClose("Native");
			}
		});

		//这里需要先去拉取数据
		mNativeExpressAd.loadAd();
		ThinkingAnalytics.onAdLoadStart("Native");
	}

	@Override
	public boolean HasVideo()
	{
		// Has a side effect: when no video is ready it schedules a reload 3000 ms later and
		// returns false, so callers learn of readiness only on a later call.
		if (!mIsVideoReady) {
			reloadVideo(3000);
		}
        return mIsVideoReady;
	}

	@Override
	public boolean HasBanner()
	{
		// Reports a banner as available without checking for one.
		return true;
	}

	@Override
	public void ShowVideo()
	{
		// Always starts a fresh load-and-play through loadVideo, whatever mIsVideoReady says.
		loadVideo();
	}

	@Override
	public void ShowBanner(boolean isShow)
	{
		// With no view yet it loads one, which appears visible through onAdReady because
		// mShowBanner is now true.
		mShowBanner = true;
		if (mBannerView==null){
			loadBanner();
		}else{
			mBannerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void HideBanner()
	{
		mShowBanner = false;
		if (mBannerView!=null){
			mBannerView.setVisibility(View.GONE);
		}
	}

	@Override
	public void ShowInterstitial()
	{
		// Prefers a loaded native view, shown centred. Otherwise it starts a native load for later
		// and shows a held image interstitial or loads one. Example: the first call with nothing
		// loaded only starts loads; a later call shows the native view if it arrived.
		if (mNativeExpressView != null){
			ShowNativeExpress();
		}else{
			loadNativeExpress();
			if (mInterstitialAd==null){
				loadInterstitial();
			}else{
				Log.e(TAG, "ShowInterstitial");
				mInterstitialAd.showAd();
			}
		}
	}

	@Override
	public void ShowImageInterstitial() {
		// Shows the held video interstitial if one exists; otherwise it only starts loading, so
		// the first call shows nothing.
		if (mInterstitialVideoAd==null){
			loadVideoInterstitial();
		}else{
			mInterstitialVideoAd.showVideoAd(mActivity);
		}
	}

	@Override
	public void ShowSplash()
	{
		Intent intent = new Intent(mActivity, SplashActivity.class);
		mActivity.startActivity(intent);
		// Opens SplashActivity with the transition animation turned off.
		mActivity.overridePendingTransition(0, 0);//无过渡动画
	}

	@Override
	public void HidePlayableBanner() {
		// The native view is destroyed rather than hidden, so ShowPlayableBanner falls back to the
		// banner until loadNativeExpress runs again.
		if (mNativeExpressView!=null){
			mRoot.removeView(mNativeExpressView);
			mNativeExpressView.destroy();
			mNativeExpressView = null;
		}else{
			HideBanner();
		}
	}

	@Override
	public void ShowPlayableBanner() {
		// Uses the native view at the bottom when one is loaded, and the regular banner otherwise.
		if (mNativeExpressView!=null){
			ShowNativeExpress(Gravity.BOTTOM);
		}else{
			ShowBanner(false);
		}
	}

	public void ShowNativeExpress(){
		ShowNativeExpress(Gravity.CENTER);
	}

	public void ShowNativeExpress(int gravity){
		if (mNativeExpressView!=null){
			// A view can have only one parent, so it is detached before being added again; without
			// this, addView would throw IllegalStateException when showing a view that is already
			// attached.
			ViewGroup parent = (ViewGroup)mNativeExpressView.getParent();
			if (parent != null){
				parent.removeView(mNativeExpressView);
			}

			Log.e(TAG, "ShowNativeExpress");
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = gravity;
			mRoot.addView(mNativeExpressView,params);

			// Reports a show on every call, including when an already visible view is only moved.
			ThinkingAnalytics.onAdShow("Native");
		}
	}
}
