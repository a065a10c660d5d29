/*
 * Four plain channel constants; declaration order sets each ordinal value.
 */
package com.obvazo.passenger.data.parcel

enum class ChannelType {
    KaKaoTalk, Email, ImageDownload, SamsungWallet
}
