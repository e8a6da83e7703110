// Stand-in for the AdColony SDK's AdColonyAdOptions (com.adcolony.sdk): the library names only the class.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
