/*
 * State carrying no data; BaseMviUi passes it to the block.
 */
package com.core.base.mvi

class IdleState : MviState
