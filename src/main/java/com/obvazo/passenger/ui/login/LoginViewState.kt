/*
 * Declares an empty class with no properties, constructor parameters or behavior.
 */
package com.obvazo.passenger.ui.login

class LoginViewState
