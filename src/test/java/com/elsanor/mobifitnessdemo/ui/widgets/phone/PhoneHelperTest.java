/*
 * Checks how PhoneHelper formats, strips and validates numbers by the PhoneMask it is built with,
 * once for input without the country code and once for input that carries it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.api.models.PhoneMask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone field of the login and profile screens: the club network's mask decides format and validity. */
@RunWith(RobolectricTestRunner.class)
public class PhoneHelperTest {

    @Test
    public void formatsAndValidatesByTheNetworksMask() {
        // "[..]" marks digits that may be left out
        PhoneHelper helper = new PhoneHelper(new PhoneMask("7", "(000)000[00]00"), false);

        assertEquals("(912)3456789", helper.formatPhone("9123456789"));
        assertEquals("+7 (912)3456789", helper.getFullPhoneFormatted("912-345-67-89"));
        assertEquals("79123456789", helper.getFullPhoneOnlyDigits("(912) 345 67 89"));
        assertTrue(helper.isValidPhone("9123456789"));
        // The mask has eight fixed and two optional digits, so eight digits pass, seven are too
        // few and eleven too many.
        assertTrue(helper.isValidPhone("91234567"));
        assertFalse(helper.isValidPhone("9123456"));
        assertFalse(helper.isValidPhone("91234567890"));
    }

    @Test
    public void numberWithCodeKeepsTheCodeApart() {
        // Built with true, the helper takes input that carries the country code and separates it
        // from the ten-digit body.
        PhoneHelper helper = new PhoneHelper(new PhoneMask("7", "(000)0000000"), true);

        assertEquals("+7 (912)3456789", helper.formatPhone("+79123456789"));
        assertEquals("9123456789", helper.getPhoneBody("+7 (912) 345-67-89"));
        // A leading 8 is not the code 7, so the number fails.
        assertFalse(helper.isValidPhone("89123456789"));
    }
}
