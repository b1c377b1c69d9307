/*
 * Shows a looping slideshow of cached images and videos on a secondary display, using items read
 * from the stored customer display settings JSON. onCreate binds the views and calls
 * startSlideShow, which resets to the first item and calls play; play shows either the image view
 * or the player view for the current item. An image advances through a handler timer once Picasso
 * delivers its bitmap, and a video advances when ExoPlayer reports it has ended. A missing cached
 * file is skipped after one second. stop clears isPlay, hides both views and releases the player.
 */
package com.torlazo.hellobillretaillite.customerdisplay;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;

public class SlideshowPresentation extends Presentation {
    @BindView(R.id.image_show)
    ImageView imageView;
    @BindView(R.id.player_view)
    StyledPlayerView playerView;

    private ExoPlayer exoPlayer;
    /**
     * Checked in showNextPosition, so delayed advances and player-end events after stop only move
     * the index and show nothing.
     */
    private boolean isPlay = false;
    private int windowType;
    /**
     * False for the first image after initShow so it appears without a slide; set to true after
     * every loaded bitmap.
     */
    private boolean useAnimation = false;
    private int playingPosition = 0;
    /**
     * Seconds as a string, copied from the current image item and parsed when its bitmap loads.
     */
    private String imageTimer = "0";
    /**
     * Advances to the next item when a video finishes; images advance through the handler instead.
     */
    private Player.Listener exoPlayerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                showNextPosition();
            }
        }
    };
    private CustomerDisplaySetting customerDisplaySetting;
    /**
     * Kept in a field because Picasso holds Targets only weakly, so a local Target could be
     * collected before the load finishes.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            if (!useAnimation) {
                imageView.setImageBitmap(bitmap);
            } else {
                // The old image slides out to the right; when that animation ends, the new bitmap
                // is set and slides in from the left.
                final Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right);
                final Animation anim_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        imageView.setImageBitmap(bitmap);
                        anim_in.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}
                            @Override
                            public void onAnimationEnd(Animation animation) {}
                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                        });
                        imageView.startAnimation(anim_in);
                    }
                    public void onAnimationRepeat(Animation animation) {}
                    public void onAnimationStart(Animation animation) {}
                });

                imageView.startAnimation(animation);
            }

            useAnimation = true;
            // Removing first leaves at most one pending advance from this path. For example, timer
            // "5" schedules the next item in 5000 ms; a timer that is not an integer string makes
            // parseInt throw.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, Integer.parseInt(imageTimer) * 1000);
        }
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {}
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {}
    };
    /**
     * Runs on the constructing thread's looper; it serves both image timers and the one-second
     * skips for missing files.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showNextPosition();
        }
    };

    public SlideshowPresentation(Context context, Display display, int windowType) {
        super(context, display);
        this.windowType = windowType;
        // If the stored value is null, Gson yields null and initShow shows nothing.
        this.customerDisplaySetting = new Gson().fromJson(SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(getContext()), CustomerDisplaySetting.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_slideshow);
        // A positive windowType overrides the window type; zero or a negative value keeps the
        // default.
        if (getWindow() != null && windowType > 0) {
            getWindow().setType(windowType);
        }

        // Binding must come before startSlideShow, because play sets the visibility of imageView
        // and playerView.
        ButterKnife.bind(this);

        startSlideShow();
    }

    public void startSlideShow() {
        isPlay = true;
        initShow();
    }

    private void initShow() {
        playingPosition = 0;
        // With no settings or an empty list nothing plays and no timer is set, so the display
        // stays blank until startSlideShow is called again.
        if (customerDisplaySetting != null &&
                customerDisplaySetting.SLIDE_SHOW != null &&
                customerDisplaySetting.SLIDE_SHOW.size() > 0) {
            useAnimation = false;
            play();
        }
    }

    private void play() {
        SlideShowItem item = customerDisplaySetting.SLIDE_SHOW.get(playingPosition);
        // Any TYPE other than "image" is treated as a video.
        if (item.TYPE.equals("image")) {
            imageView.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            playImage(item);
        } else {
            imageView.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            playVideo(item);
        }
    }

    private void playVideo(SlideShowItem slideShowItem) {
        // Files are found by a prefix plus CONTENT; for example, CONTENT abc gives the video cache
        // directory plus /video_abc.
        String path = DirectoryHelper.getCacheVideoSlideshowDirectory(getContext()) + "/video_" + slideShowItem.CONTENT;
        File slideshowFile = new File(path);
        if (slideshowFile.exists()) {
            initVideoPlayer(slideshowFile);
            playerView.setDefaultArtwork(ContextCompat.getDrawable(getContext(), R.color.black));
            playerView.requestFocus();
            playerView.setPlayer(exoPlayer);
            playerView.setUseController(false);
        } else {
            // When the file is missing, this item is skipped after one second instead of stopping
            // the show.
            handler.postDelayed(runnable, 1000);
        }
    }

    private void initVideoPlayer(File slideshowFile) {
        // One player is reused across videos and its listener is added only when it is created;
        // stop clears the field, so the next video builds a new player.
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
            exoPlayer.addListener(exoPlayerListener);
        }

        String userAgent = Util.getUserAgent(getContext(), getContext().getString(R.string.hb_app_name));
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), userAgent);
        final MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(slideshowFile));
        final ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);

        // true resets the position, so each video starts from its beginning.
        exoPlayer.setMediaSource(mediaSource, true);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare();
        exoPlayer.play();
    }

    private void playImage(SlideShowItem slideShowItem) {
        imageTimer = slideShowItem.timer;
        String path = DirectoryHelper.getCacheImageSlideshowDirectory(getContext()) + "/image_" + slideShowItem.CONTENT;
        File slideshowFile = new File(path);
        if (slideshowFile.exists()) {
            Picasso.get().load(slideshowFile)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(target);
        } else {
            handler.postDelayed(runnable, 1000);
        }
    }

    private void showNextPosition() {
            playingPosition++;
            TorlaZoUtil.showLog("playing position = " + playingPosition + " this = " + this);
            // Wraps to the first item: with three items, index 2 becomes 3, which exceeds 2, so it
            // resets to 0.
            if (playingPosition > customerDisplaySetting.SLIDE_SHOW.size() - 1) {
                playingPosition = 0;
            }
            if (isPlay) {
                play();
            }
    }

    public void stop() {
        isPlay = false;
        imageView.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.stop();
            exoPlayer.seekTo(0);
            exoPlayer.release();
            exoPlayer.removeListener(exoPlayerListener);
            // Dropping the released player makes initVideoPlayer build a new one the next time a
            // video plays.
            exoPlayer = null;
        }
    }
}
