/*
 * Stand-in for the Mocean client library, which no registry serves. It is not the provider's
 * code: the work is done by gateway.SmsGateway.
 */
package com.mocean.bean;

import gateway.GatewayResult;

public class MoceanMessageBean extends GatewayResult {

}
