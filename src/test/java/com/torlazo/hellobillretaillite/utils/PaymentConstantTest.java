package com.torlazo.hellobillretaillite.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The answer code the mPOS app sends back is shown as its message; an unknown code has none. */
public class PaymentConstantTest {
    @Test
    public void mapsMposAnswerCodes() {
        assertEquals("Login token expired", PaymentConstant.getCahlezResponseMessageByCode("0014004"));
        assertNull(PaymentConstant.getCahlezResponseMessageByCode("9999999"));
    }
}
