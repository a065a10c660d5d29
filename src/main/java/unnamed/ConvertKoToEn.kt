/*
 * Converts Korean Hangul text into the Latin key letters that type it on a Korean keyboard, so
 * that, for example, "한" becomes "gks". korToEng hands the input to divideKoreanTypo, which turns
 * each UTF-16 char into a _CharZone. A precomposed syllable is split arithmetically into initial,
 * medial and final jamo code points, a compatibility jamo keeps its code point, and any other char
 * is kept as is. Each zone's toString then looks its code points up in the four shared maps, and
 * korToEng joins the results in input order. The maps are filled once by the init block before any
 * conversion can read them.
 */
package unnamed

import timber.log.Timber

/**
 * A singleton, so the four maps are shared by every caller; after init they are only read.
 */
object ConvertKoToEn {
    /**
     * Keys are initial-consonant code points counted from 0x1100 (4352), the same base that
     * divideKoreanTypo adds. Values are the key letters to emit, and some are several letters for
     * one code point.
     */
    private val initialConsonantList: MutableMap<Int, String> = HashMap()
    /**
     * Keys are medial-vowel code points counted from 0x1161 (4449), the base divideKoreanTypo adds
     * for the vowel.
     */
    private val syllableNucleusList: MutableMap<Int, String> = HashMap()
    /**
     * Keys are final-consonant code points from 4520 upward. The base 0x11A7 (4519) means "no
     * final" and has no entry here.
     */
    private val finalConsonantList: MutableMap<Int, String> = HashMap()
    /**
     * Keys are standalone compatibility jamo code points, used for letters typed alone rather than
     * inside a syllable.
     */
    private val compatibilityList: MutableMap<Int, String> = HashMap()

    /**
     * The count of medial vowels per initial in the precomposed syllable block, used as a divisor
     * in divideKoreanTypo.
     */
    private const val VOWEL = 21
    /**
     * The count of final slots per vowel, including the empty one, so each initial covers 21 × 28
     * = 588 consecutive syllables.
     */
    private const val PHONOGRAM = 28

    /**
     * Runs on first access to the object, so the tables are full before korToEng can use them.
     */
    init {
        InitList()
    }

    /**
     * Values are case-sensitive: an uppercase letter is a different key result from its lowercase
     * form. A wrong value here changes the output silently, because toString does no checks beyond
     * presence.
     */
    private fun InitList() {
        //초성 자음 리스트
        initialConsonantList[4352] = "r"
        initialConsonantList[4353] = "R"
        initialConsonantList[4354] = "s"
        initialConsonantList[4355] = "e"
        initialConsonantList[4356] = "E"
        initialConsonantList[4357] = "f"
        initialConsonantList[4358] = "a"
        initialConsonantList[4359] = "q"
        initialConsonantList[4360] = "Q"
        initialConsonantList[4361] = "t"
        initialConsonantList[4362] = "T"
        initialConsonantList[4363] = "d"
        initialConsonantList[4364] = "w"
        initialConsonantList[4365] = "W"
        initialConsonantList[4366] = "c"
        initialConsonantList[4367] = "z"
        initialConsonantList[4368] = "x"
        initialConsonantList[4369] = "v"
        initialConsonantList[4370] = "g"
        // From here the values have several letters, so one code point can expand to two or three
        // output characters.
        initialConsonantList[4371] = "sr"
        initialConsonantList[4372] = "ss"
        initialConsonantList[4373] = "se"
        initialConsonantList[4374] = "sq"
        initialConsonantList[4375] = "er"
        initialConsonantList[4376] = "fs"
        initialConsonantList[4377] = "ff"
        initialConsonantList[4378] = "fg"
        initialConsonantList[4380] = "aq"
        initialConsonantList[4382] = "qr"
        initialConsonantList[4383] = "qs"
        initialConsonantList[4384] = "qe"
        initialConsonantList[4385] = "qt"
        initialConsonantList[4386] = "qtr"
        initialConsonantList[4387] = "qte"
        initialConsonantList[4388] = "qtq"
        initialConsonantList[4389] = "qtt"
        initialConsonantList[4390] = "qtw"
        initialConsonantList[4391] = "qw"
        initialConsonantList[4392] = "qc"
        initialConsonantList[4393] = "qx"
        initialConsonantList[4394] = "qv"
        initialConsonantList[4397] = "tr"
        initialConsonantList[4398] = "ts"
        initialConsonantList[4399] = "te"
        initialConsonantList[4400] = "tf"
        initialConsonantList[4401] = "ta"
        initialConsonantList[4402] = "tq"
        initialConsonantList[4403] = "tqr"
        initialConsonantList[4404] = "ttt"
        initialConsonantList[4405] = "td"
        initialConsonantList[4406] = "tw"
        initialConsonantList[4407] = "tc"
        initialConsonantList[4408] = "tz"
        initialConsonantList[4409] = "tx"
        initialConsonantList[4410] = "tv"
        initialConsonantList[4411] = "tg"
        initialConsonantList[4412] = "t"
        initialConsonantList[4413] = "T"
        initialConsonantList[4414] = "t"
        initialConsonantList[4415] = "T"
        initialConsonantList[4417] = "dr"
        initialConsonantList[4418] = "de"
        initialConsonantList[4419] = "da"
        initialConsonantList[4420] = "dq"
        initialConsonantList[4421] = "dt"
        initialConsonantList[4423] = "dd"
        initialConsonantList[4424] = "dw"
        initialConsonantList[4425] = "dc"
        initialConsonantList[4426] = "dx"
        initialConsonantList[4427] = "dv"
        initialConsonantList[4428] = "d"
        initialConsonantList[4429] = "wd"
        initialConsonantList[4430] = "w"
        initialConsonantList[4431] = "W"
        initialConsonantList[4432] = "w"
        initialConsonantList[4433] = "W"
        initialConsonantList[4434] = "cz"
        initialConsonantList[4435] = "cg"
        initialConsonantList[4436] = "c"
        initialConsonantList[4437] = "vq"
        initialConsonantList[4438] = "vg"
        initialConsonantList[4440] = "gg"
        initialConsonantList[4442] = "re"
        initialConsonantList[4443] = "st"
        initialConsonantList[4444] = "sw"
        initialConsonantList[4445] = "sg"
        initialConsonantList[4446] = "ef"


        //중성 모음 리스트
        syllableNucleusList[4449] = "k"
        syllableNucleusList[4450] = "o"
        syllableNucleusList[4451] = "i"
        syllableNucleusList[4452] = "O"
        syllableNucleusList[4453] = "j"
        syllableNucleusList[4454] = "p"
        syllableNucleusList[4455] = "u"
        syllableNucleusList[4456] = "P"
        syllableNucleusList[4457] = "h"
        syllableNucleusList[4458] = "hk"
        syllableNucleusList[4459] = "ho"
        syllableNucleusList[4460] = "hl"
        syllableNucleusList[4461] = "y"
        syllableNucleusList[4462] = "n"
        syllableNucleusList[4463] = "nj"
        syllableNucleusList[4464] = "np"
        syllableNucleusList[4465] = "nl"
        syllableNucleusList[4466] = "b"
        syllableNucleusList[4467] = "m"
        syllableNucleusList[4468] = "ml"
        syllableNucleusList[4469] = "l"
        syllableNucleusList[4470] = "hk"
        syllableNucleusList[4471] = "nk"
        syllableNucleusList[4472] = "hi"
        syllableNucleusList[4473] = "yi"
        syllableNucleusList[4474] = "hj"
        syllableNucleusList[4475] = "nj"
        syllableNucleusList[4476] = "mj"
        syllableNucleusList[4477] = "hu"
        syllableNucleusList[4478] = "nu"
        syllableNucleusList[4479] = "hj"
        syllableNucleusList[4480] = "nP"
        syllableNucleusList[4481] = "hP"
        syllableNucleusList[4482] = "hh"
        syllableNucleusList[4483] = "hn"
        syllableNucleusList[4484] = "yi"
        syllableNucleusList[4485] = "yO"
        syllableNucleusList[4486] = "yu"
        syllableNucleusList[4487] = "yh"
        syllableNucleusList[4488] = "yl"
        syllableNucleusList[4489] = "nk"
        syllableNucleusList[4490] = "no"
        syllableNucleusList[4491] = "njm"
        syllableNucleusList[4492] = "nP"
        syllableNucleusList[4493] = "nn"
        syllableNucleusList[4494] = "bk"
        syllableNucleusList[4495] = "bj"
        syllableNucleusList[4496] = "bp"
        syllableNucleusList[4497] = "bu"
        syllableNucleusList[4498] = "bP"
        syllableNucleusList[4499] = "bn"
        syllableNucleusList[4500] = "bl"
        syllableNucleusList[4501] = "mn"
        syllableNucleusList[4502] = "mm"
        syllableNucleusList[4503] = "mln"
        syllableNucleusList[4504] = "lk"
        syllableNucleusList[4505] = "li"
        syllableNucleusList[4506] = "hl"
        syllableNucleusList[4507] = "nl"
        syllableNucleusList[4508] = "ml"
        syllableNucleusList[4515] = "mk"
        syllableNucleusList[4516] = "ni"
        syllableNucleusList[4517] = "ui"
        syllableNucleusList[4518] = "hi"
        syllableNucleusList[4519] = "hO"


        //종성 자음 리스트
        finalConsonantList[4520] = "r"
        finalConsonantList[4521] = "R"
        finalConsonantList[4522] = "rt"
        finalConsonantList[4523] = "s"
        finalConsonantList[4524] = "sw"
        finalConsonantList[4525] = "sg"
        finalConsonantList[4526] = "e"
        finalConsonantList[4527] = "f"
        finalConsonantList[4528] = "fr"
        finalConsonantList[4529] = "fa"
        finalConsonantList[4530] = "fq"
        finalConsonantList[4531] = "ft"
        finalConsonantList[4532] = "fx"
        finalConsonantList[4533] = "fv"
        finalConsonantList[4534] = "fg"
        finalConsonantList[4535] = "a"
        finalConsonantList[4536] = "q"
        finalConsonantList[4537] = "qt"
        finalConsonantList[4538] = "t"
        finalConsonantList[4539] = "T"
        finalConsonantList[4540] = "d"
        finalConsonantList[4541] = "w"
        finalConsonantList[4542] = "c"
        finalConsonantList[4543] = "z"
        finalConsonantList[4544] = "x"
        finalConsonantList[4545] = "v"
        finalConsonantList[4546] = "g"
        finalConsonantList[4547] = "rf"
        finalConsonantList[4548] = "rtr"
        finalConsonantList[4549] = "sr"
        finalConsonantList[4550] = "se"
        finalConsonantList[4551] = "st"
        finalConsonantList[4553] = "sx"
        finalConsonantList[4554] = "er"
        finalConsonantList[4555] = "ef"
        finalConsonantList[4556] = "frt"
        finalConsonantList[4557] = "fs"
        finalConsonantList[4558] = "fe"
        finalConsonantList[4559] = "feg"
        finalConsonantList[4560] = "ff"
        finalConsonantList[4561] = "far"
        finalConsonantList[4562] = "fat"
        finalConsonantList[4563] = "fqt"
        finalConsonantList[4564] = "fqg"
        finalConsonantList[4566] = "fT"
        finalConsonantList[4568] = "fz"
        finalConsonantList[4570] = "ar"
        finalConsonantList[4571] = "af"
        finalConsonantList[4572] = "aq"
        finalConsonantList[4573] = "at"
        finalConsonantList[4574] = "aT"
        finalConsonantList[4576] = "ac"
        finalConsonantList[4577] = "ag"
        finalConsonantList[4579] = "qf"
        finalConsonantList[4580] = "qv"
        finalConsonantList[4581] = "qg"
        finalConsonantList[4583] = "tr"
        finalConsonantList[4584] = "te"
        finalConsonantList[4585] = "tf"
        finalConsonantList[4586] = "tq"
        finalConsonantList[4595] = "vq"
        finalConsonantList[4597] = "gs"
        finalConsonantList[4598] = "gf"
        finalConsonantList[4599] = "ga"
        finalConsonantList[4600] = "gq"
        finalConsonantList[4602] = "rs"
        finalConsonantList[4603] = "rq"
        finalConsonantList[4604] = "rc"
        finalConsonantList[4605] = "rz"
        finalConsonantList[4606] = "rg"
        finalConsonantList[4607] = "ss"


        //호환용 자모 리스트
        compatibilityList[12593] = "r"
        compatibilityList[12594] = "R"
        compatibilityList[12595] = "rt"
        compatibilityList[12596] = "s"
        compatibilityList[12597] = "sw"
        compatibilityList[12598] = "sg"
        compatibilityList[12599] = "e"
        compatibilityList[12600] = "E"
        compatibilityList[12601] = "f"
        compatibilityList[12602] = "fr"
        compatibilityList[12603] = "fa"
        compatibilityList[12604] = "fq"
        compatibilityList[12605] = "ft"
        compatibilityList[12606] = "fx"
        compatibilityList[12607] = "fv"
        compatibilityList[12608] = "fg"
        compatibilityList[12609] = "a"
        compatibilityList[12610] = "q"
        compatibilityList[12611] = "Q"
        compatibilityList[12612] = "qt"
        compatibilityList[12613] = "t"
        compatibilityList[12614] = "T"
        compatibilityList[12615] = "d"
        compatibilityList[12616] = "w"
        compatibilityList[12617] = "W"
        compatibilityList[12618] = "c"
        compatibilityList[12619] = "z"
        compatibilityList[12620] = "x"
        compatibilityList[12621] = "v"
        compatibilityList[12622] = "g"

        // The vowel part of the compatibility block starts here and uses the same letters as the
        // matching medial-vowel entries.
        compatibilityList[12623] = "k"
        compatibilityList[12624] = "o"
        compatibilityList[12625] = "i"
        compatibilityList[12626] = "O"
        compatibilityList[12627] = "j"
        compatibilityList[12628] = "p"
        compatibilityList[12629] = "u"
        compatibilityList[12630] = "P"
        compatibilityList[12631] = "h"
        compatibilityList[12632] = "hk"
        compatibilityList[12633] = "ho"
        compatibilityList[12634] = "hl"
        compatibilityList[12635] = "y"
        compatibilityList[12636] = "n"
        compatibilityList[12637] = "nj"
        compatibilityList[12638] = "np"
        compatibilityList[12639] = "nl"
        compatibilityList[12640] = "b"
        compatibilityList[12641] = "m"
        compatibilityList[12642] = "ml"
        compatibilityList[12643] = "l"

        // The remaining entries are sparse. A code point in 0x3130..0x318E with no entry makes
        // toString fail its lookup and emit an empty string for that char.
        compatibilityList[12645] = "ss"
        compatibilityList[12646] = "se"
        compatibilityList[12647] = "st"
        compatibilityList[12649] = "frt"
        compatibilityList[12650] = "fe"
        compatibilityList[12651] = "fqt"
        compatibilityList[12654] = "aq"
        compatibilityList[12655] = "at"
        compatibilityList[12677] = "gg"

        compatibilityList[12679] = "yi"
        compatibilityList[12680] = "yO"
        compatibilityList[12681] = "yl"
        compatibilityList[12682] = "bu"
        compatibilityList[12683] = "bP"
        compatibilityList[12684] = "bl"
    }

    /**
     * 정수형 코드값을 통해 자음, 모음, 구분 코드로 분리해줌
     * @param typo : 변환할 글자
     */
    private fun divideKoreanTypo(typo: String): MutableList<_CharZone> {
        // Exactly one zone is added per UTF-16 unit in input order, which is why the output keeps
        // the input's order.
        val list: MutableList<_CharZone> = ArrayList()

        //전달받은 글자를 한 글자씩 변환해줌
        for (i in 0 until typo.length) {
            val zone = _CharZone()
            list.add(zone)
            // This works on UTF-16 units. A surrogate pair therefore lands as two notKorean zones,
            // and both halves are written back unchanged, so such characters come through intact.
            val charCode = typo[i].toInt()
            //한글 유니코드 인지 검사한다 ( '가'와 '힣' )
            if (charCode in 0xAC00..0xD7A3) {
                // Example: '한' is 0xD55C (54620), so midZone = 54620 − 44032 = 10588.
                val midZone = charCode - 0xAC00 //중간 구역 구하기 - 기본 위치 제거 ( 44032 부터 시작이기 때문에 charCode - 0xAC00 (44032) 값을 해주면 중간 구역이 나온다. )
                // For '한', 10588 / 28 = 378 and 378 / 21 = 18, giving 0x1100 + 18 = 4370, which
                // maps to "g".
                zone.initialConsonant = midZone / PHONOGRAM / VOWEL + 0x1100 //첫 번째 자음(초성) 영역 구하기
                // For '한', 378 % 21 = 0, giving 0x1161 = 4449, which maps to "k".
                zone.syllableNucleus = (midZone / PHONOGRAM) % VOWEL + 0x1161 //모음(중성) 영역 구하기
                // For '한', 10588 % 28 = 4, giving 4519 + 4 = 4523, which maps to "s". The whole
                // syllable comes out as "gks".
                zone.finalConsonant = midZone % PHONOGRAM + 0x11A7 //두 번째 자음(종성) 영역 구하기
                // A remainder of 0 yields 0x11A7 (4519), which has no map entry. Resetting it to 0
                // makes toString skip the final, so '가' gives "r" + "k" = "rk".
                if (zone.finalConsonant.toInt() == 4519) zone.finalConsonant = 0
                //한글 범위가 아닐시 호환용 영역인지 검사 ( ㄱ ~ ㅣ )
            } else if (charCode in 0x3130..0x318E) {
                // The whole range is accepted here, including code points that compatibilityList
                // has no entry for.
                zone.compatibility = charCode
            } else { // 한글이 아닐시
                // A NUL char stores 0 here, which looks the same as unset. Its zone then falls
                // through to the syllable branch, the lookup of key 0 fails, and the char is
                // dropped.
                zone.notKorean = charCode
            }
        }

        return list
    }


    /**
     * 구역 클래스 - 초성, 중성, 종성 영역 코드값으로 갖는다
     */
    private class _CharZone {
        /**
         * Every field uses 0 for "unset". divideKoreanTypo sets only one group: the three jamo
         * fields, or compatibility, or notKorean.
         */
        var initialConsonant // 초성
                = 0
        var syllableNucleus // 중성
                = 0
        var finalConsonant // 종성
                = 0
        var compatibility // 호환용 자모
                = 0
        var notKorean // 한글이 아닌것
                = 0

        /**
         * The checks run in a fixed order: a non-Korean char first, then a compatibility jamo,
         * then a decomposed syllable. This order decides the branch for any zone with several
         * fields set.
         */
        override fun toString(): String {
            if (this.notKorean > 0) return this.notKorean.toChar().toString()

            // Stays empty if the lookup below throws, so a failed char contributes nothing to the
            // output.
            var result = ""
            try {
                // 호환용 자모일 경우 호환용 자모로 출력
                if (this.compatibility > 0)
                    // The !! turns a missing entry into an exception, which the catch below turns
                    // into an empty result for this char.
                    result =
                        compatibilityList[this.compatibility]!!
                else {
                    // The !! here fails only for a zone with no data in any field, such as the NUL
                    // case, since syllable initials 4352..4370 all have entries.
                    result = initialConsonantList[this.initialConsonant]!!
                    // There is no !! here, but syllables from divideKoreanTypo only reach
                    // 4449..4469, and all of those have entries.
                    result += syllableNucleusList[this.syllableNucleus]
                    // 종성이 존재할 경우
                    if (this.finalConsonant > 0)
                        // This only runs when divideKoreanTypo left a real final, 4520..4546, and
                        // all of those have entries.
                        result += finalConsonantList[this.finalConsonant]
                }
            } catch (e: Exception) {
                // The failure is logged at debug level and swallowed. One bad char is dropped
                // instead of aborting the whole conversion.
                Timber.d("Convert Error : " + e.message)
            }

            return result
        }


    }

    /**
     * The public entry point. An empty input yields an empty string, and non-Korean characters are
     * copied through unchanged.
     */
    fun korToEng(sHan: String): String{ //한글 글자를 영문 자판 입력으로 변환하는 함수

        val list: List<_CharZone> = divideKoreanTypo(sHan)

        val result = StringBuilder()

        // StringBuilder.append(Any) calls each zone's toString, which is where the map lookups
        // actually happen.
        for (kor in list) result.append(kor)

        // The result can be longer than the input, because one syllable emits two to six letters.
        return result.toString()
    }
}
