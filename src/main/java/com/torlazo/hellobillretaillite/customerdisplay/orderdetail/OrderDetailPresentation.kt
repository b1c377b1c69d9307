/*
 * Shows a customer-facing transaction view on a secondary display, using one or two panels
 * depending on the screen's horizontal pixel density and the billing state. onCreate inflates the
 * layout, sorts the screen into a size class, applies theme colours from settings stored as JSON
 * in shared preferences, and loads logo and promo images from the app directory. initFragment is
 * then called for each transaction update. It picks the pages to show, and each show method
 * creates its page only when needed, swaps it into viewContainer at index 0 or 1 with a slide
 * animation, and passes it the data. initFragment needs onCreate to have run first, because
 * binding and the fallback settings are set there.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail

import android.app.Presentation
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import butterknife.ButterKnife

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.customerdisplay.orderdetail.list.PageOrderTransactionPresentation
import com.torlazo.hellobillretaillite.databinding.PresentationOrderDetailBinding
import com.torlazo.hellobillretaillite.helper.DirectoryHelper
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamTransaction
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider

import java.io.File

/**
 * A windowType above zero is applied to the window in onCreate, and zero or a negative value
 * leaves the default type.
 */
class OrderDetailPresentation(outerContext: Context, display: Display, private val windowType: Int) :
    Presentation(outerContext, display) {

    private var _binding: PresentationOrderDetailBinding? = null
    private lateinit var binding: PresentationOrderDetailBinding

    /**
     * This keeps NORMAL_WIDE until onCreate measures the screen, and it is not changed after that.
     */
    var screenSize = SCREEN_SIZE.NORMAL_WIDE
        private set

    /**
     * A null page reference means the next matching show call builds a new view and animates it
     * into the container.
     */
    private var pageOrderTransactionPresentation: PageOrderTransactionPresentation? = null
    private var pageOrderDetailPresentation: PageOrderDetailPresentation? = null
    private var pageFinishTransactionPresentation: PageFinishTransactionPresentation? = null

    /**
     * Every page shares this single params instance, and weight 1 lets two children split the
     * LinearLayout container equally.
     */
    private val param = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        1.0f
    )

    /**
     * This is parsed when the object is built and may come out null, and onCreate swaps a null
     * value for the default settings.
     */
    private var customerDisplaySetting: CustomerDisplaySetting? = Gson()
        .fromJson(
            SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(context),
            CustomerDisplaySetting::class.java
        )

    enum class SCREEN_SIZE {
        VERY_SMALL, NORMAL_WIDE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = PresentationOrderDetailBinding.inflate(layoutInflater)
        // The non-null alias lets later code use the binding without null checks, while _binding
        // is the reference cleared on detach.
        binding = _binding!!
        // The size class is worked out before the content is shown, so every later layout choice
        // sees the final value.
        determineScreenSize()
        setContentView(binding.root)
        if (window != null) {
            if (windowType > 0) {
                window!!.setType(windowType)
            }
        }
        ButterKnife.bind(this)

        // This has to come before initTheme, which dereferences the setting with !!.
        if (customerDisplaySetting == null) {
            customerDisplaySetting = CustomerDisplaySetting.generateDefaultValue()
        }
        initTheme()
        initLogoAndPromo()
    }

    private fun determineScreenSize() {
        val metrics = resources.displayMetrics
        // xdpi is physical pixels per inch along x, not a density bucket, so 240 gives VERY_SMALL
        // and 320 gives NORMAL_WIDE.
        val densityDpi = metrics.xdpi
        if (densityDpi < 320) {
            screenSize = SCREEN_SIZE.VERY_SMALL
        } else {
            screenSize = SCREEN_SIZE.NORMAL_WIDE
        }
    }

    private fun initLogoAndPromo() {
        val logoFile = File(DirectoryHelper.getDirectory(context) + "/logo")
        val fpromo = File(DirectoryHelper.getDirectory(context) + "/promo")
        // When either file is missing, that image view keeps whatever the layout gave it.
        if (logoFile.exists()) {
            binding.logo?.setImageBitmap(BitmapFactory.decodeFile(DirectoryHelper.getDirectory(context) + "/logo"))
        }
        if (fpromo.exists()) {
            binding.ivPromo?.setImageBitmap(BitmapFactory.decodeFile(DirectoryHelper.getDirectory(context) + "/promo"))
        }
    }

    private fun initTheme() {
        // THEME_COLOR is hex digits without '#'. For example, "FF5722" gives a solid "#FF5722" for
        // the left panel and "#30FF5722" for the background, the same colour at alpha 0x30. Text
        // that Color.parseColor cannot read throws IllegalArgumentException.
        binding.leftBg?.setBackgroundColor(Color.parseColor("#" + customerDisplaySetting!!.THEME_COLOR))
        binding.background?.setBackgroundColor(Color.parseColor("#30" + customerDisplaySetting!!.THEME_COLOR))
    }

    /**
     * VERY_SMALL uses one panel at index 0, checked in the order finish, then ready-to-pay, then
     * order. Clearing the other references means a page that comes back later is rebuilt and
     * animated in. NORMAL_WIDE always shows the detail page, with either the finish or the order
     * page in the other slot. BILLING must not be null.
     */
    fun initFragment(paramTransaction: ParamTransaction) {
        when (screenSize) {
            SCREEN_SIZE.VERY_SMALL -> {
                if (paramTransaction.BILLING!!.IS_FINISH_TRANSACTION) {
                    pageOrderTransactionPresentation = null
                    pageOrderDetailPresentation = null
                    showFinishTransaction(paramTransaction)
                } else if (paramTransaction.BILLING!!.IS_READY_TO_PAY) {
                    pageOrderTransactionPresentation = null
                    showDetailTransaction(paramTransaction)
                } else {
                    pageOrderDetailPresentation = null
                    showOrderTransaction(paramTransaction)
                }
            }
            SCREEN_SIZE.NORMAL_WIDE -> if (paramTransaction.BILLING!!.IS_FINISH_TRANSACTION) {
                showDetailTransaction(paramTransaction)
                showFinishTransaction(paramTransaction)
            } else {
                showDetailTransaction(paramTransaction)
                showOrderTransaction(paramTransaction)
            }
        }
    }

    /**
     * In wide mode the order page goes to slot 0 when SWITCH_DISPLAY_POSITION is true and to slot
     * 1 otherwise, which is the opposite of the detail page.
     */
    private fun showOrderTransaction(paramTransaction: ParamTransaction) {
        if (pageOrderTransactionPresentation == null) {
            pageOrderTransactionPresentation = PageOrderTransactionPresentation(context)
            pageOrderTransactionPresentation!!.setLayoutParams(param)
            pageOrderTransactionPresentation!!.setBackgroundColor(Color.TRANSPARENT)
            if (screenSize == SCREEN_SIZE.NORMAL_WIDE) {
                if (customerDisplaySetting!!.SWITCH_DISPLAY_POSITION) {
                    addViewWithTransition(pageOrderTransactionPresentation!!, 0)
                } else {
                    addViewWithTransition(pageOrderTransactionPresentation!!, 1)
                }
            } else {
                addViewWithTransition(pageOrderTransactionPresentation!!, 0)
            }
        }
        // Dropping the finish page means that a later finish state builds a fresh finish view,
        // which replaces this one.
        pageFinishTransactionPresentation = null
        pageOrderTransactionPresentation!!.viewData(paramTransaction)
    }

    private fun showFinishTransaction(paramTransaction: ParamTransaction) {
        if (pageFinishTransactionPresentation == null) {
            pageFinishTransactionPresentation = PageFinishTransactionPresentation(context)
            pageFinishTransactionPresentation!!.layoutParams = param
            pageFinishTransactionPresentation!!.setBackgroundColor(Color.TRANSPARENT)
            if (screenSize == SCREEN_SIZE.NORMAL_WIDE) {

                // A null setting fails the == false test and so falls to slot 0. The finish page
                // takes the same slot as the order page it replaces.
                if (customerDisplaySetting?.SWITCH_DISPLAY_POSITION == false) {
                    addViewWithTransition(pageFinishTransactionPresentation!!, 1)
                } else {
                    addViewWithTransition(pageFinishTransactionPresentation!!, 0)
                }
            } else {
                addViewWithTransition(pageFinishTransactionPresentation!!, 0)
            }
        }
        pageOrderTransactionPresentation = null
        pageFinishTransactionPresentation!!.setData(paramTransaction)
        // When the finish page fires its callback, the application moves on to its next embedded
        // customer display.
        pageFinishTransactionPresentation!!.setCallback {
            (context.applicationContext as TorlaZoApplication).showNextEmbeddedCustomerDisplay()
        }
    }

    /**
     * The view at position slides out to the right, is removed when its animation ends, and the
     * new view is inserted at the same index sliding in from the left. The container must already
     * hold a child at position. Because the insert waits for the animation, callers hand data to
     * the page before it is attached.
     */
    private fun addViewWithTransition(view: View, position: Int) {
        val animOut = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
        val animIn = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.viewContainer.removeViewAt(position)
                animIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {

                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                view.startAnimation(animIn)
                binding.viewContainer.addView(view, position)

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.viewContainer.getChildAt(position).startAnimation(animOut)
    }

    private fun showDetailTransaction(paramTransaction: ParamTransaction) {
        if (pageOrderDetailPresentation == null) {
            pageOrderDetailPresentation = PageOrderDetailPresentation(context)
            pageOrderDetailPresentation!!.layoutParams = param
            pageOrderDetailPresentation!!.setBackgroundColor(Color.TRANSPARENT)
            if (screenSize == SCREEN_SIZE.NORMAL_WIDE) {
                // The detail slot is the mirror of the order and finish slots: 0 when
                // SWITCH_DISPLAY_POSITION is false, and 1 otherwise.
                if (customerDisplaySetting?.SWITCH_DISPLAY_POSITION == false) {
                    addViewWithTransition(pageOrderDetailPresentation!!, 0)
                } else {
                    addViewWithTransition(pageOrderDetailPresentation!!, 1)
                }

            } else {
                addViewWithTransition(pageOrderDetailPresentation!!, 0)
            }
        }
        pageOrderDetailPresentation!!.viewData(paramTransaction)
    }

    override fun onDetachedFromWindow() {
        // The nullable binding reference is cleared before the superclass handles the detach.
        _binding = null
        super.onDetachedFromWindow()
    }
}
