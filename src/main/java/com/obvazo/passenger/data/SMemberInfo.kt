package com.obvazo.passenger.data

//스카이 회원 기초 정보
data class SMemberInfo (
    val member_id: String?,  //회원 아이디
    val member_skypassNumber: String?,  //스카이패스 번호
    val member_oldSkypassNumber : String?,  //구 스카이패스 번호

    val member_level: String?,  //회원 등급
    val member_birth: String?,  //생년월일
    val member_korFirstName: String?,  //한글 성
    val member_korLastName: String?,   //한글 이름
    val member_engFirstName: String?,  //영문 성
    val member_engLastName: String?,   //영문 이름
    val member_status: String?,  //회원 상태
    val member_gender:String?,  //성별
    val member_title:String?,  //호칭
    val member_employeeNumber:String?  //직원번호
)
