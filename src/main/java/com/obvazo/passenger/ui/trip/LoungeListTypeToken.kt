package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken

// 라운지 JSON 파싱용 타입 토큰
class LoungeListTypeToken : TypeToken<List<String>>()
