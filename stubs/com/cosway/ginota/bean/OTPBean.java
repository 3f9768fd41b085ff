/*
 * Stand-in for the Ginota client library, which no registry serves. It is not the provider's
 * code: the work is done by gateway.SmsGateway.
 */
package com.cosway.ginota.bean;

import gateway.Recipient;

public class OTPBean extends Recipient {

}
