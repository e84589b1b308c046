/*
 * Empty final class in the banner package that declares no members.
 */
package app.banner;

public final /* synthetic */ class BannerHelper$1$$ExternalSyntheticApiModelOutline0 {
}
