/*
 * Builds javascript: URL strings that call KE functions in the loaded web page, each by filling a
 * fixed template with String.format. Arguments go through escaping helpers first. A value placed
 * straight inside a single-quoted literal is escaped for JavaScript. A value placed inside a JSON
 * object that itself sits in a single-quoted literal is escaped as JSON first and then for
 * JavaScript. Group name lists come in as ready JSON object texts joined into an array.
 */
package com.obvazo.passenger.ui.webview

class KEScript {
    companion object {
        /**
         * Each %s sits inside single quotes, so callers fill it through jsArg rather than with raw
         * text.
         */
        val _changeURL = "javascript:KE.changeURL('%s');"
        val _changeURL_query = "javascript:KE.changeURL('%s', '%s');"

        val _searchCriteria = "javascript:KE.searchCriteria('%s');"

        /**
         * These templates hold JSON inside a single-quoted literal, and every %s is a JSON string
         * value filled through jsonField.
         */
        val _appReservationDetail = "javascript:KE.appReservationDetail('{\"reservationRecLoc\": \"%s\", \"departureDate\": \"%s\", \"lastName\": \"%s\", \"firstName\": \"%s\"}');"
        val _appReservationDetail2 = "javascript:KE.appReservationDetail('{\"reservationRecLoc\": \"%s\", \"departureDate\": \"%s\", \"dest\": \"%s\", \"st\": \"%s\",  \"pt\": \"%s\"}');"
        val _appReservationDetail3 = "javascript:KE.appReservationDetail('{\"reservationRecLoc\": \"%s\", \"departureDate\": \"%s\", \"lastName\": \"%s\", \"firstName\": \"%s\", \"dest\": \"%s\", \"st\": \"%s\",  \"pt\": \"%s\"}');"
        /**
         * The nameList slot has no quotes and takes a JSON array text, such as the List.toString
         * of reservationNameList results.
         */
        val _appReservationGroupDetail = "javascript:KE.appReservationDetail('{\"reservationRecLoc\": \"%s\", \"departureDate\": \"%s\", \"nameList\": %s}');"
        val _appReservationGroup_NameList = "{ \"lastName\": \"%s\", \"firstName\": \"%s\"}"
        val _appReservationDetail_enKey = "javascript:KE.appReservationDetail('{\"enKey\": \"%s\"}');"

        val _appAutoCheckin_enKey = "javascript:KE.appAutoCheckin('{\"recloc\":\"%s\",\"enKey\":\"%s\"}');"
        val _appAutoCheckin1 = "javascript:KE.appAutoCheckin('{\"recloc\":\"%s\"}');"
        val _appAutoCheckin2 = "javascript:KE.appAutoCheckin('{\"recloc\":\"%s\",\"departureDate\":\"%s\",\"lastName\":\"%s\",\"firstName\":\"%s\"}');"

        val _appPayNow = "javascript:KE.appPayNow('{\"bizType\":\"%s\",\"pnrNumber\":\"%s\"}');"
        val _appPayNow2 = "javascript:KE.appPayNow('{\"bizType\":\"%s\",\"pnrNumber\":\"%s\",\"ticketTimeLimit\":\"%s\"}');"

        val _appCheckin = "javascript:KE.appCheckin('{\"recloc\":\"%s\",\"departureDate\":\"%s\",\"lastName\":\"%s\",\"firstName\":\"%s\"}');"
        val _appCheckinGroup = "javascript:KE.appCheckin('{\"recloc\":\"%s\",\"departureDate\":\"%s\",\"nameList\": %s}');"

        val _appSnsLinkMethodName = "javascript:KE.appSnsLink"

        /**
         * Reuses the method name constant, so both spell the same function.
         */
        val _appSnsLink = "${_appSnsLinkMethodName}('{\"token\":\"%s\",\"snsTypeCode\":\"%s\"}');"

        val _bestPrices = "javascript:KE.bestPrices('%s');"
        val _flightStatus = "javascript:KE.flightStatus('%s');"

        const val reload = "javascript:window.location.reload( true )"
        val _back = ""
        const val appFlightStatusRefresh = "javascript:KE.appFlightStatusRefresh();"

        /**
         * Escapes a value for a quoted JavaScript literal of either quote type, so O'Neil becomes
         * O\'Neil. U+2028 and U+2029 are escaped because JavaScript source counts them as line
         * terminators.
         */
        private fun jsString(value: String): String {
            val sb = StringBuilder(value.length)
            for (c in value) {
                when (c) {
                    '\\' -> sb.append("\\\\")
                    '\'' -> sb.append("\\'")
                    '"' -> sb.append("\\\"")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\u2028' -> sb.append("\\u2028")
                    '\u2029' -> sb.append("\\u2029")
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }

        /**
         * Escapes a value for the body of a JSON string. Quote and backslash get a backslash, and
         * any char below space becomes a six-char unicode escape. Other chars, non-ASCII included,
         * pass through.
         */
        private fun jsonString(value: String): String {
            val sb = StringBuilder(value.length)
            for (c in value) {
                when {
                    c == '"' -> sb.append("\\\"")
                    c == '\\' -> sb.append("\\\\")
                    c < ' ' -> sb.append(String.format("\\u%04x", c.code))
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }

        /**
         * A null value stays null, which String.format then writes as the text null.
         */
        private fun jsArg(value: String?): String? = value?.let { jsString(it) }

        /**
         * JSON escaping runs first, then JavaScript escaping. So a"b becomes a\"b, then a\\\"b,
         * which the page's literal decodes back to a\"b so that JSON parsing yields a"b.
         */
        private fun jsonField(value: String?): String? = value?.let { jsString(jsonString(it)) }

        fun changeURL(url: String) : String {
            return String.format(_changeURL, jsArg(url))
        }

        fun changeURL(url:String, json:String) : String {
            return String.format(_changeURL_query, jsArg(url), jsArg(json))
        }

        fun searchCriteria(json:String) : String {
            return String.format(_searchCriteria, jsArg(json))
        }

        fun flightStatus(json:String) : String {
            return String.format(_flightStatus, jsArg(json))
        }

        fun appSnsLink(token : String, snsTypeCode: String) : String {
            return String.format(_appSnsLink, jsonField(token), jsonField(snsTypeCode))
        }

        /**
         * With only recLoc, say ABC123, the one-field template is used. If any of the date or
         * names is non-empty, all four fields are sent, with the empty ones as empty strings.
         */
        fun appAutoCheckin(recLoc : String, depDate : String = "", lastName : String = "", firstName: String = "" ) : String {
            // 날짜, 이름 정보가 모두 없으면 PNR 만 전달
            val url = if ( depDate.isEmpty() && lastName.isEmpty() && firstName.isEmpty() ) {
                _appAutoCheckin1.format(jsonField(recLoc))
            } else {
                _appAutoCheckin2.format(jsonField(recLoc), jsonField(depDate), jsonField(lastName), jsonField(firstName) )
            }
            return url
        }

        fun appAutoCheckin_enKey(recLoc : String, enkey : String ) : String {
            return _appAutoCheckin_enKey.format(jsonField(recLoc), jsonField(enkey) )
        }

        fun appPayNow(bizType : String, pnrNumber : String, ticketTimeLimit : String? = null) : String {
            // A null or empty ticketTimeLimit selects the two-field template, so an empty limit is
            // never sent.
            return if ( ticketTimeLimit == null || ticketTimeLimit.isNullOrEmpty() ) {
                _appPayNow.format(jsonField(bizType), jsonField(pnrNumber))
            } else {
                _appPayNow2.format(jsonField(bizType), jsonField(pnrNumber), jsonField(ticketTimeLimit))
            }
        }

        /**
         * A null recLoc reaches the template as null and ends up as the JSON string value "null".
         */
        fun appCheckin(recLoc: String?, date: String, lastName: String, firstName: String ) : String {
            return _appCheckin.format(jsonField(recLoc), jsonField(date), jsonField(lastName), jsonField(firstName))
        }

        fun appCheckinGroup(recLoc: String?, date: String, nameList: List<String> ) : String {
            // The list's toString yields [a, b], which is a JSON array when each element is object
            // text from reservationNameList. jsArg escapes it only for the literal.
            return _appCheckinGroup.format(jsonField(recLoc), jsonField(date), jsArg(nameList.toString()))
        }

           fun bestPrices(data:String) : String {
            return _bestPrices.format(jsArg(data))
        }

        /**
         * { departureDate : 날짜 , reservationRecLoc : PNR , firstName:이름, lastName:성} Json 정보를 만들어서
         * KE.appReservationDetail 로 전달
         */
        fun reservationDetail(recLoc : String, depDate : String, lastName : String, firstName: String ) : String {
            return _appReservationDetail.format(jsonField(recLoc), jsonField(depDate), jsonField(lastName), jsonField(firstName))
        }

        fun reservationGroupDetail(recLoc : String, depDate : String, nameList : List<String>) : String {
            return _appReservationGroupDetail.format(jsonField(recLoc), jsonField(depDate), jsArg(nameList.toString()))
        }

        /**
         * Only JSON escaping is done here, since the whole joined list gets JavaScript escaping
         * later through jsArg. Using jsonField here would escape backslashes twice.
         */
        fun reservationNameList(lastName : String, firstName: String ) : String {
            return _appReservationGroup_NameList.format(jsonString(lastName), jsonString(firstName))
        }

        /**
         * key값만으로 reservation info 호출하는 기능
         */
        fun reservationDetail_enKey(enkey : String ) : String {
            return _appReservationDetail_enKey.format(jsonField(enkey))
        }

      //appReservationDetail2
      fun reservationDetail2(recLoc : String?, depDate : String?, dest : String?, st : String?, pt : String? ) : String {
          // Any null argument becomes the JSON string "null" for its field.
          return _appReservationDetail2.format(jsonField(recLoc), jsonField(depDate), jsonField(dest), jsonField(st), jsonField(pt))
      }

        //appReservationDetail3
        fun reservationDetail3(recLoc : String, depDate : String, lastName : String, firstName: String, dest : String?, st : String?, pt : String? ) : String {
            // The name fields are non-null here, while dest, st and pt may be null and then read
            // "null".
            return _appReservationDetail3.format(jsonField(recLoc), jsonField(depDate), jsonField(lastName), jsonField(firstName), jsonField(dest), jsonField(st), jsonField(pt))
        }
    }
}
