// Stand-in for com.kakao.sdk.common.model.ClientError and ClientErrorCause (Kakao SDK v2-common, not served).
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, IllegalState, Unknown }

class ClientError(val reason: ClientErrorCause, message: String? = null) : RuntimeException(message)
