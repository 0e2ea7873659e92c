/*
 * Empty abstract CoreActivity subclass, the host type BaseFragment expects.
 */
package com.dortavio.lifeguard.core;

public abstract class FlavourActivity extends CoreActivity {
}
