/*
 * Page type whose items are fixed to ForeverDonation, with Page's paging fields.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.ForeverDonation;

public class ForeverDonationPage extends Page<ForeverDonation> {
}
