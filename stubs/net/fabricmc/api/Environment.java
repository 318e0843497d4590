// Stand-in for Fabric Loader's marker of what is present in one environment only.
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
  EnvType value();
}
