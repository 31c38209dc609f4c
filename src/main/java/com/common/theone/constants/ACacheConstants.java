/*
 * Names the ACache entries the SDK reads, such as the keys, the salt, the vest and product ids and
 * the base URL. ACache files each entry under the hash code of its name, so renaming a constant
 * makes the stored value unreachable.
 */
package com.common.theone.constants;

/**
 * Keys of the values the SDK keeps in its ACache.
 */
public class ACacheConstants {
    public static final String THEONE_APP_PUBLIC_KEY = "THEONE_APP_PUBLIC_KEY";
    public static final String THEONE_APP_PRIVATE_KEY = "THEONE_APP_PRIVATE_KEY";
    public static final String APP_PUBLIC_KEY = "APP_PUBLIC_KEY";
    public static final String APP_SECRET_SALT = "APP_SECRET_SALT";
    public static final String VEST_ID = "VEST_ID";
    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String BASE_URL = "BASE_URL";
}
