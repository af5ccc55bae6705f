package o0Oou1b9o0Ooud55u1b9

/** Navigation plug-in settings: the AMap key. */
class NavigationConfig(val amapKey: String)
