// Stand-in for com.facebook.ads.Ad (Meta Audience Network SDK, an ad service not reachable here):
// what every Audience Network ad is, as its listeners see it.
package com.facebook.ads;

public interface Ad {}
