package net.renroria.peakapi;

public final class BuildConfig {
}
