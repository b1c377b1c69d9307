package com.torlazo.hellobillretaillite.refactored.utils

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource

/**
 * idling resource buat auto testing di Activity
 * */

object EspressoIdlingResource {

    private const val RESOURCE = "GLOBAL"

    private val espressoTestIdlingResource = CountingIdlingResource(RESOURCE)

    fun getEspressoIdlingResourceForActivity(): IdlingResource {
        return espressoTestIdlingResource
    }

    // counter sengaja tidak dipakai, jadi resource selalu idle
    fun increment() {
    }

    fun decrement() {
    }

}
