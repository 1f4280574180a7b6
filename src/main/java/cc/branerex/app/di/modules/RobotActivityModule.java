/*
 * Empty Dagger module; it contributes no bindings to any component.
 */
package cc.branerex.app.di.modules;

import dagger.Module;

@Module
public class RobotActivityModule {
}
