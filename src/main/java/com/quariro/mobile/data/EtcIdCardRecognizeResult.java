package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.util.Vector;

public class EtcIdCardRecognizeResult extends ResultOCRInterface {
    private int mValid;
    private int mTypeInt;

    private RecognizeResultInfoSet mType; //문서 종류 ( 여권/주민/운전 etc.. )
    private RecognizeResultInfoSet mRrn; //주민등록번호
    private RecognizeResultInfoSet mRrnCrypt; //주민등록번호
    private RecognizeResultInfoSet mName; //성명
    private RecognizeResultInfoSet mDate; //생년월일
    private RecognizeResultInfoSet mNation; //국적
    private RecognizeResultInfoSet mAddress; // 주소
    private RecognizeResultInfoSet mPhotoFace; // 얼굴 사진 정보
    private RecognizeResultInfoSet mIssueOffice; // 발급관청
    private RecognizeResultInfoSet mQualification; // 운전면허, 의사면허
    private RecognizeResultInfoSet mKorName; //한글 이름
    private RecognizeResultInfoSet mSerialCode; //일련번호
    private RecognizeResultInfoSet mQr; //QR 이미지 ( 바코드 )
    private RecognizeResultInfoSet mSsn; // 외국인 등록번호
    private RecognizeResultInfoSet mVeteranNumber; // 국가 유공자 번호

    /**
     * @param result Recognition result.
     * @param context Activity Context
     */
    public EtcIdCardRecognizeResult(IZMobileReaderResult result, Context context) {
        setIDCardFieldString(context, result);
    }

    public EtcIdCardRecognizeResult(IZMobileReaderResultRgb result) {

    }

    /**
     * Returns card type string.
     */
    public String getType(){
        return getInfoString(mType);
    }

    /**
     * Returns card type of Integer.
     */
    public int getTypeInt(){
        return mTypeInt;
    }


    /** 생년월일 반환
     * @return 생년월일
     */
    public String getDate() {
        return getCheckedDate(getInfoString(mDate));
    }
    public String getEncDate(Context context) {
        return getInfoString(context, mDate);
    }
    public byte[] getDateByte() {
        return getInfo(mDate);
    }

    /** 생년월일 위치 좌표 반환 (마스킹)
     * @return Rect 생년월일 Rect
     */
    public Rect getDateRect(){
        return getRect(mDate);
    }

    public int getDateLength(Context context) { return  fieldLength(context, mDate); }

    /** 생년월일 마스킹 영역 반환
     * @param isRrnMasking 주민등록번호 마스킹 여부
     * @return Rect 생년월일 마스킹 Rect
     */
    public Rect getDateMaskingRect(boolean isRrnMasking) {
        Rect tempRect = getRect(mDate);
        Rect rect = null;
        if (tempRect == null)
            return null;

        // Only masking mode produces a rect, covering the right half of the date. Otherwise null
        // is returned, as it is when there is no date rect. For example, width 200 gives left +
        // 100.
        if (isRrnMasking) {
            int left = tempRect.left+(tempRect.width()/2);
            rect = new Rect(left, tempRect.top, tempRect.right, tempRect.bottom);
        }
        return rect;
    }

    public Rect getDateMaskingRect(int length){
        Rect tempRect = getDateRect();
        Rect rect = null;

        if(tempRect == null || length <= 0 )
            return null;

        // Lengths above 4 end with ex = 0, so the mask spans the whole date rect; lengths 1 to 4
        // give ex = 4 and mask the right half. For example, width 160 with length 6 gives left +
        // 0, and with length 3 gives left + 80.
        int ex = length > 4 ? 8 : 4;
        ex = ex == 4 ? 4 : 0;

        int left = tempRect.left + (tempRect.width() * ex / 8);

        rect = new Rect(left, tempRect.top, tempRect.right, tempRect.bottom);

        return rect;
    }


    /** 발급관청 반환
     * @return 발급관청
     */
    public String getIssueOffice(){
        return getInfoString(mIssueOffice);
    }
    public String getEncIssueOffice(Context context){
        return getInfoString(context, mIssueOffice);
    }
    public byte[] getIssueOfficeByte(){
        return getInfo(mIssueOffice);
    }
    /** 발급관청 위치 좌표 반환 (마스킹)
     * @return Rect 발급관청 Rect
     */
    public Rect getIssueOfficeRect(){
        return getRect(mIssueOffice);
    }

    /** 면허/의사 번호 반환
     * @return 면허/의사 번호
     */
    public String getQualification(){
        return getInfoString(mQualification);
    }
    public String getEncQualification(Context context){
        return getInfoString(context, mQualification);
    }
    public byte[] getQualificationByte(){
        return getInfo(mQualification);
    }
    /** 면허/의사 번호 위치 좌표 반환 (마스킹)
     * @return Rect 면허/의사 번호 Rect
     */
    public Rect getQualificationRect(){
        return getRect(mQualification);
    }
    /** 주소 반환
     * @return 주소
     */
    public String getAddress(){
        return getInfoString(mAddress);
    }
    public byte[] getAddressByte(){
        return getInfo(mAddress);
    }

    /** 주소 위치 좌표 반환
     * @return Rect 주소 Rect
     */
    public Rect getAddressRect(){
        return getRect(mAddress);
    }

    /** 한글 이름 반환
     * @param context Activity Context
     * @return 한글 이름
     */
    public String getEncKrName(Context context){
        return getInfoString(context, mKorName);
    }

    /** 한글 이름 반환
     * @return 한글 이름
     */
    public String getKorName(){
        return getCheckedName(getInfoString(mKorName));
    }

    /** 한글 이름 반환
     * @return 한글 이름
     */
    public byte[] getKrNameByte(){
        return getInfo(mKorName);
    }
    public int getKorNameLength(Context context) { return  fieldLength(context, mKorName); }
    /** 한글 이름 위치 좌표 반환
     * @return Rect 좌표
     */
    public Rect getKrNameRect(){
        return getRect(mKorName);
    }

    /** 국적 반환
     * @return 국적
     */
    public String getNation(){
        return getInfoString(mNation);
    }
    public String getEncNation(Context context){
        return getInfoString(context, mNation);
    }
    public byte[] getNationByte(){
        return getInfo(mNation);
    }
    /** 국적 위치 좌표 반환
     * @return Rect 좌표
     */
    public Rect getNationRect(){
        return getRect(mNation);
    }
    /** 성명 반환
     * @param context Activity Context
     * @return 성명
     */
    public String getEncName(Context context){ return getInfoString(context, mName); }
    public int getNameLength(Context context) { return  fieldLength(context, mName); }
    public String getName(){
        return getCheckedName(getInfoString(mName));
    }

    /** 성명 반환
     * @return 성명
     */
    public byte[] getNameByte(){
        return getInfo(mName);
    }

    /** 성명 위치 좌표 반환
     * @return Rect 좌표
     */
    public Rect getNameRect(){
        return getRect(mName);
    }

    /** 일련번호 반환
     * @return 일련번호
     */
    public String getSerialCode(){
        return getInfoString(mSerialCode);
    }
    public String getEncSerialCode(Context context){
        return getInfoString(context, mSerialCode);
    }
    public byte[] getSerialCodeByte(){
        return getInfo(mSerialCode);
    }
    /** 일련번호 위치 좌표 반환
     * @return 일련번호 Rect
     */
    public Rect getSerialRect(){
        return getRect(mSerialCode);
    }

    /** 주민등록번호 반환
     * @param context Activity Context
     * @return 주민등록번호
     */
    public String getEncRrn(Context context){
       return getInfoString(context, mRrn);
    }
    public byte[] getRrnByte(){
        return getInfo(mRrn);
    }
    public String getEncRrnFrontNum(Context context) {
      return getInfoString(context, mRrn,0,6);
    }
    public int getRrnLength(){
        return getInfoString(mRrn).length();
    }

    /** 주민등록번호 반환
     * @return 주민등록번호
     */
    public String getRrn() {
        return getInfoString(mRrn);
    }

    /** 주민등록번호 앞에서부터 지정한 자릿수만큼 반환
     * @param length 자릿수
     * @return 주민등록번호
     */
    public String getRrn(int length) {
        String rrn = "";

        // Reads the first `length` characters, at 4 bytes each, and decodes them as UTF-32LE.
        byte[] rrnDatas = getSpecifiedStringData(mRrn,length);
        try {
            rrn = new String(rrnDatas, "UTF-32LE").trim();
        }catch (Exception e){
            CommonUtils.log("e", "String Generation Failed.");
        }

        return rrn;
    }

    /** 주민등록번호 암호화 반환
     * @return 주민등록번호
     */
    public String getRrnCrypt(){
        return getInfoString(mRrnCrypt);
    }
    public byte[] getRrnCryptByte(){
        return getInfo(mRrnCrypt);
    }
    /** 주민등록번호 앞자리 반환
     * @return 주민등록번호 앞자리
     */
    public String getRrnFrontNum() {
        String rrnFrontNum = "";

        // The first six characters of the RRN are the front part.
        byte[] frontNumDatas = getSpecifiedStringData(mRrn,6);
        try {
            rrnFrontNum = new String(frontNumDatas, "UTF-32LE").trim();
        }catch (Exception e){
            CommonUtils.log("e", "String Generation Failed.");
        }

        return rrnFrontNum;
    }

    /** 주민등록번호 위치 좌표 반환
     * @return Rect 좌표
     */
    public Rect getRrnRect(){
        return getRect(mRrn);
    }
    public Rect getRrnRect(int length){
        Rect tempRect = getRect(mRrn);
        Rect rect = null;
        if (tempRect == null)
            return null;

        // Same proportional split as getRrnMaskingRect(int), but the length is not clamped. For
        // example, width 280 with length 6 gives left + 160.
        int left = tempRect.left+(tempRect.width()*(14-length)/14);
        rect = new Rect(left, tempRect.top, tempRect.right, tempRect.bottom);
        return rect;
    }

    /** 주민등록번호 마스킹 영역 반환
     * @param isAllMasking 주민등록번호 전체 마스킹 여부
     * @return Rect 주민번호 마스킹 Rect
     */
    public Rect getRrnMaskingRect(boolean isAllMasking) {
        Rect tempRect = getRrnRect();
        Rect rect = null;
        if (tempRect == null)
            return null;

        // With isAllMasking set, the right half of the number is masked. Otherwise the result is
        // null, as it is when no RRN rect exists.
        if (isAllMasking) {
            int left = tempRect.left+(tempRect.width()/2);
            rect = new Rect(left, tempRect.top, tempRect.right, tempRect.bottom);
        }
        return rect;
    }

    /**
     * RRN Masking Rect
     * @param length Masking digits lengths
     * @return Rect Masking Rect
     */
    public Rect getRrnMaskingRect(int length){
        Rect tempRect = getRrnRect();
        Rect rect = null;

        if(tempRect == null || length <= 0 )
            return null;

        // Any length of 13 or more is raised to 14, so the mask always covers the whole rect; 12
        // or fewer keeps the proportional mask.
        length = length > 12 ? 14 : length;

        // Each of the 14 slots gets an equal share of the width, and the mask covers the last
        // `length` of them. For example, width 280 with length 7 gives left + 140. Integer
        // division rounds the offset down, so the mask can start slightly to the left.
        int left = tempRect.left + (tempRect.width() * (14-length) / 14);

        rect = new Rect(left, tempRect.top, tempRect.right, tempRect.bottom);

        return rect;
    }

    /**
     * Returns QR area.
     */
    public Rect getQrRect(){
        return getRect(mQr);
    }

    public String getSsn() {
        return getInfoString(mSsn);
    }
    public String getEncSsn(Context context) {
        return getInfoString(context, mSsn);
    }
    public byte[] getSsnByte(){
        return getInfo(mSsn);
    }
    public int getSsnLength(Context context){ return fieldLength(context, mSsn); }
    public Rect getSsnRect(){
        return getRect(mSsn);
    }

    public String getVeteranNumber() { return getInfoString(mVeteranNumber); }
    public String getEncVeteranNumber (Context context) { return getInfoString(context, mVeteranNumber); }
    public byte[] getVeteranNumberByte(){
        return getInfo(mVeteranNumber);
    }
    public int getVeteranNumberLength(Context context) { return fieldLength(context, mVeteranNumber); }
    public Rect getVeteranNumberRect(){
        return getRect(mVeteranNumber);
    }

    /**
     * Returns status of ID card recognize result.
     */
    public int getValid(){
        return mValid;
    }

    /**
     * Get the whole length of specified field
     */
    private int fieldLength(Context context, RecognizeResultInfoSet infoSet) {
        int length = 0;

        if(infoSet != null && infoSet.getInfo() != null ){
            byte[] bytes = infoSet.getInfo();
            // NOTE. The data need to be decrypted.
            if (MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA) {
                CryptoManager cryptoMgr = CryptoManager.newInstance( context );
                bytes = cryptoMgr.decrypt( bytes );
            }

            // UTF-32 text: 4 bytes per character
            if(bytes.length % 4 == 0 )
                length = bytes.length/4;
        }

        return length;
    }

    private byte[] getSpecifiedStringData(RecognizeResultInfoSet rrnInfoSet, int length){
        ByteArrayInputStream in = new ByteArrayInputStream(getInfo(rrnInfoSet));
        // Text is UTF-32, so each character takes 4 bytes. For example, length 6 gives 24 bytes.
        byte[] frontNumBytes = new byte[length*4];
        // If the field holds fewer bytes than requested, the tail of the buffer stays zero. Those
        // zeros decode to U+0000, and the caller's trim() strips them.
        in.read(frontNumBytes, 0, frontNumBytes.length);
        return frontNumBytes;
    }

    /**
     * setIDCardFieldString
     * @param context Activity Context
     * @param result IZMobileReaderResult
     */
    private void setIDCardFieldString(Context context, IZMobileReaderResult result){
        // Both ints are copied as the reader reports them and are not checked here.
        mValid   = result.valid;
        mTypeInt = result.type;

        Vector<IZMobileReaderResultField> fields = result.fields;
        // Fields are taken in the order the reader returned them.
        for(int i=0; i<fields.size(); i++){
            IZMobileReaderResultField field = fields.get(i);

            // Each field code maps to one member. Codes not listed are ignored, and a repeated
            // code overwrites the earlier value. A field that never arrives leaves its member
            // null.
            switch(field.field){
                case 700 :
                    mType         = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 701 :
                    mRrn          = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 702 :
                    mName         = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 703 :
                    mKorName      = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 704 :
                    mNation       = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 705 :
                    mQualification = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 706 :
                    mDate         = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 707 :
                    mIssueOffice  = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 708 :
                    mSerialCode   = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 709 :
                    mPhotoFace = new RecognizeResultInfoSet(context, field.text, field.area);
                    // Besides storing the field, this publishes the face area to the shared
                    // RecognizeResult instance, so the last 709 field seen wins there.
                    RecognizeResult.getInstance().setFaceRect(getRect(mPhotoFace));
                    break;
                case 710 :
                    mQr            = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 711 :
                    mSsn          = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 712 :
                    mVeteranNumber = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
            }
        }
    }

    /**
     * Release values.
     */
    @Override
    public void cleanData(){
        if(mType != null)              { mType.cleanData();              }
        if(mRrn  != null)              { mRrn.cleanData();               }
        if(mRrnCrypt != null)          { mRrnCrypt.cleanData();          }
        if(mName != null)              { mName.cleanData();              }
        if(mDate != null)              { mDate.cleanData();              }
        if(mNation != null)            { mNation.cleanData();            }
        if(mAddress != null)           { mAddress.cleanData();           }
        if(mPhotoFace != null)         { mPhotoFace.cleanData();         }
        if(mIssueOffice != null)       { mIssueOffice.cleanData();       }
        if(mQualification != null)     { mQualification.cleanData();     }
        if(mKorName != null)           { mKorName.cleanData();           }
        if(mSerialCode != null)        { mSerialCode.cleanData();        }
        if(mQr != null)                { mQr.cleanData();                }
        if(mSsn != null)               { mSsn.cleanData();               }
        if(mVeteranNumber != null)     { mVeteranNumber.cleanData();     }
    }
}
