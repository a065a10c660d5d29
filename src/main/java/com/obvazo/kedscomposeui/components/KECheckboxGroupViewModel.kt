package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * 기능: 체크 박스 아이템 목록을 Compose 상태로 보관합니다.
 *
 * 매개변수:
 * - initialItems: 초기 아이템 목록입니다.
 *
 * 반환값:
 * - KECheckboxGroupViewModel: 아이템 목록 상태 변경이 Compose UI에 전파되는 상태 객체입니다.
 */
internal class KECheckboxGroupViewModel(initialItems: List<KECheckboxItem>) {
    /**
     * Only assigning a new list notifies Compose; changing the contents of the same list object in
     * place triggers no recomposition.
     */
    var items: List<KECheckboxItem> by mutableStateOf(initialItems)

    /**
     * 기능: 아이템 목록 상태를 새 목록으로 바꿉니다.
     *
     * 매개변수:
     * - newItems: 새로 사용할 체크 박스 아이템 목록입니다.
     *
     * 반환값:
     * - Unit: 전달받은 목록을 상태에 저장하고 반환값은 없습니다.
     */
    fun updateItems(newItems: List<KECheckboxItem>) {
        // The default policy compares structurally, so assigning an equal list does not recompose.
        items = newItems
    }
}
