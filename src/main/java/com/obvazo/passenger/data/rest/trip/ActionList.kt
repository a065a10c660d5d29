/*
 * Holds a trip's available actions as one immutable data object. Each of the sixteen button slots
 * is a nullable ActionMsOutVo, so an absent action is simply null, while buttonCode and buttonType
 * are required strings.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * Generated equals, hashCode and copy cover all eighteen constructor properties.
 */
data class ActionList(
    val buttonAlternative: ActionMsOutVo?,
    val buttonCancel:ActionMsOutVo?,
    val buttonCode: String,
    val buttonCommit: ActionMsOutVo?,
    val buttonCommitRevalidation: ActionMsOutVo?,
    val buttonETicket: ActionMsOutVo?,
    val buttonETicketSend: ActionMsOutVo?,
    val buttonPurchase: ActionMsOutVo?,
    val buttonReceipt: ActionMsOutVo?,
    val buttonRefund:ActionMsOutVo?,
    val buttonRefundKeep: ActionMsOutVo?,
    val buttonRefundView: ActionMsOutVo?,
    val buttonReissue:ActionMsOutVo?,
    val buttonRescheduledConfirm: ActionMsOutVo?,
    val buttonSMS: ActionMsOutVo?,
    val buttonSkypass: ActionMsOutVo?,
    val buttonType: String,
    val buttonUpgrade: ActionMsOutVo?
)
