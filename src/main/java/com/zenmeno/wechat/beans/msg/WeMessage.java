/*
 * Models one JSON reply, in the shape the sample comments show, as a tree of plain beans: counts,
 * lists of added messages and modified contacts, a Ret/ErrMsg status, a profile and two key lists.
 * No method validates, copies or derives anything, so a getter returns the object last passed to
 * its setter, or 0 or null if none was. Field names spell the JSON keys with their capital first
 * letters. No code keeps a count field in step with the size of its list.
 */
package com.zenmeno.wechat.beans.msg;

import java.util.List;

/**
 * int fields start at 0, and object or list fields start at null until their setters run, so a
 * caller must null-check a list or nested bean before walking into it.
 */
public class WeMessage {

    /**
     * AddMsgCount : 1
     * AddMsgList : [{"MsgId":"4611366369284038469","FromUserName":"","ToUserName":"filehelper","MsgType":51,"Content":"<br/>","Status":3,"ImgStatus":1,"CreateTime":1439799762,"VoiceLength":0,"PlayLength":0,"FileName":"","FileSize":"","MediaId":"","Url":"","AppMsgType":0,"StatusNotifyCode":4,"StatusNotifyUserName":"4611366369284038469","RecommendInfo":{"UserName":"","NickName":"","QQNum":0,"Province":"","City":"","Content":"","Signature":"","Alias":"","Scene":0,"VerifyFlag":0,"AttrStatus":0,"Sex":0,"Ticket":"","OpCode":0},"ForwardFlag":0,"AppInfo":{"AppID":"","Type":0},"HasProductId":0,"Ticket":"","ImgHeight":0,"ImgWidth":0,"SubMsgType":0,"NewMsgId":4611366369284038469,"OriContent":""}]
     * ModContactCount : 0
     * ModContactList : []
     * DelContactCount : 0
     * DelContactList : []
     * ModChatRoomMemberCount : 0
     * ModChatRoomMemberList : []
     * BaseResponse : {"Ret":0,"ErrMsg":""}
     * Profile : {"BitFlag":0,"UserName":{"Buff":""},"NickName":{"Buff":""},"BindUin":0,"BindEmail":{"Buff":""},"BindMobile":{"Buff":""},"Status":0,"Sex":0,"PersonalCard":0,"Alias":"","HeadImgUpdateFlag":0,"HeadImgUrl":"","Signature":""}
     * ContinueFlag : 0
     * SyncKey : {"Count":5,"List":[{"Key":1,"Val":635763211},{"Key":2,"Val":635764403},{"Key":3,"Val":635764295},{"Key":11,"Val":635763624},{"Key":13,"Val":1439799762}]}
     * SKey :
     * SyncCheckKey : {"Count":5,"List":[{"Key":1,"Val":635763211},{"Key":2,"Val":635764403},{"Key":3,"Val":635764295},{"Key":11,"Val":635763624},{"Key":13,"Val":1439799762}]}
     */

    private int AddMsgCount;
    /**
     * Independent of ModContactList: setModContactList never updates it, and nothing checks it
     * against the list's size, so iterate the list itself instead of using this number as a bound.
     */
    private int ModContactCount;
    /**
     * Count that travels beside DelContactList; it is set separately and can disagree with the
     * list if only one of the two is changed.
     */
    private int DelContactCount;
    private int ModChatRoomMemberCount;
    /**
     * Ret : 0
     * ErrMsg :
     */

    private BaseResponseBean BaseResponse;
    /**
     * BitFlag : 0
     * UserName : {"Buff":""}
     * NickName : {"Buff":""}
     * BindUin : 0
     * BindEmail : {"Buff":""}
     * BindMobile : {"Buff":""}
     * Status : 0
     * Sex : 0
     * PersonalCard : 0
     * Alias :
     * HeadImgUpdateFlag : 0
     * HeadImgUrl :
     * Signature :
     */

    private ProfileBean Profile;
    private int ContinueFlag;
    /**
     * Count : 5
     * List : [{"Key":1,"Val":635763211},{"Key":2,"Val":635764403},{"Key":3,"Val":635764295},{"Key":11,"Val":635763624},{"Key":13,"Val":1439799762}]
     */

    private SyncKeyBean SyncKey;
    /**
     * Plain string, null until setSKey runs; unlike SyncKey, it is not a structured Key/Val list.
     */
    private String SKey;
    /**
     * Count : 5
     * List : [{"Key":1,"Val":635763211},{"Key":2,"Val":635764403},{"Key":3,"Val":635764295},{"Key":11,"Val":635763624},{"Key":13,"Val":1439799762}]
     */

    private SyncCheckKeyBean SyncCheckKey;
    /**
     * The field and its element type share the name AddMsgList; in a type position the name means
     * the element class, but in an expression inside WeMessage it means this field.
     */
    private List<AddMsgList> AddMsgList;
    /**
     * Elements are the ModContactListBean class declared below, and each element carries its own
     * MemberList.
     */
    private List<ModContactListBean> ModContactList;
    /**
     * Declared with a wildcard, so elements can be read only as Object, and nothing except null
     * can be added through this reference; the sample shows it empty.
     */
    private List<?> DelContactList;
    private List<?> ModChatRoomMemberList;

    public int getAddMsgCount() {
        return AddMsgCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean and any other holder of the same list; null if never set.
     */
    public List<AddMsgList> getAddMsgList() {
        return AddMsgList;
    }

    /**
     * Returns the nested BaseResponseBean, not the top-level BaseResponse class of this package;
     * the two have the same Ret and ErrMsg fields but are unrelated types, so converting one to
     * the other means copying both fields.
     */
    public BaseResponseBean getBaseResponse() {
        return BaseResponse;
    }

    public int getContinueFlag() {
        return ContinueFlag;
    }

    public int getDelContactCount() {
        return DelContactCount;
    }

    public List<?> getDelContactList() {
        return DelContactList;
    }

    public int getModChatRoomMemberCount() {
        return ModChatRoomMemberCount;
    }

    public List<?> getModChatRoomMemberList() {
        return ModChatRoomMemberList;
    }

    public int getModContactCount() {
        return ModContactCount;
    }

    public List<ModContactListBean> getModContactList() {
        return ModContactList;
    }

    /**
     * null until setProfile is called, so a chain such as getProfile().getNickName().getBuff()
     * needs a null check at each step.
     */
    public ProfileBean getProfile() {
        return Profile;
    }

    public String getSKey() {
        return SKey;
    }

    /**
     * Separate object and type from getSyncKey's result, even where the sample shows the same
     * Key/Val pairs in both; updating one leaves the other as it was.
     */
    public SyncCheckKeyBean getSyncCheckKey() {
        return SyncCheckKey;
    }

    /**
     * Returns the stored SyncKeyBean reference, so edits to its list are visible to every holder
     * of this WeMessage.
     */
    public SyncKeyBean getSyncKey() {
        return SyncKey;
    }

    public void setAddMsgCount(int AddMsgCount) {
        this.AddMsgCount = AddMsgCount;
    }

    /**
     * Stores the caller's list reference without copying and leaves AddMsgCount unchanged; later
     * edits the caller makes to that list show up here.
     */
    public void setAddMsgList(List<AddMsgList> addMsgList) {
        this.AddMsgList = addMsgList;
    }

    public void setBaseResponse(BaseResponseBean BaseResponse) {
        this.BaseResponse = BaseResponse;
    }

    public void setContinueFlag(int ContinueFlag) {
        this.ContinueFlag = ContinueFlag;
    }

    public void setDelContactCount(int DelContactCount) {
        this.DelContactCount = DelContactCount;
    }

    public void setDelContactList(List<?> DelContactList) {
        this.DelContactList = DelContactList;
    }

    public void setModChatRoomMemberCount(int ModChatRoomMemberCount) {
        this.ModChatRoomMemberCount = ModChatRoomMemberCount;
    }

    public void setModChatRoomMemberList(List<?> ModChatRoomMemberList) {
        this.ModChatRoomMemberList = ModChatRoomMemberList;
    }

    public void setModContactCount(int ModContactCount) {
        this.ModContactCount = ModContactCount;
    }

    public void setModContactList(List<ModContactListBean> modContactList) {
        this.ModContactList = modContactList;
    }

    public void setProfile(ProfileBean Profile) {
        this.Profile = Profile;
    }

    public void setSKey(String SKey) {
        this.SKey = SKey;
    }

    /**
     * Takes only a SyncCheckKeyBean; a SyncKeyBean with the same content must be rebuilt with
     * ListBeanX elements before it can be stored here.
     */
    public void setSyncCheckKey(SyncCheckKeyBean SyncCheckKey) {
        this.SyncCheckKey = SyncCheckKey;
    }

    public void setSyncKey(SyncKeyBean SyncKey) {
        this.SyncKey = SyncKey;
    }

    /**
     * Same two fields as the top-level BaseResponse class, but a separate type, so neither can be
     * assigned to a variable of the other.
     */
    public static class BaseResponseBean {
        private String ErrMsg;
        /**
         * An int reads 0 both when it was set to 0 and when it was never set, so the getter can't
         * tell the two cases apart.
         */
        private int Ret;

        public String getErrMsg() {
            return ErrMsg;
        }

        public int getRet() {
            return Ret;
        }

        public void setErrMsg(String ErrMsg) {
            this.ErrMsg = ErrMsg;
        }

        public void setRet(int Ret) {
            this.Ret = Ret;
        }
    }

    /**
     * Groups the profile object: UserName, NickName, BindEmail and BindMobile are each wrapped in
     * a one-field holder with a Buff string, while Alias, HeadImgUrl and Signature are bare
     * strings and the rest are ints.
     */
    public static class ProfileBean {
        private int BitFlag;
        /**
         * Buff :
         */

        private UserNameBean UserName;
        /**
         * Buff :
         */

        private NickNameBean NickName;
        private int BindUin;
        /**
         * Buff :
         */

        private BindEmailBean BindEmail;
        /**
         * Buff :
         */

        private BindMobileBean BindMobile;
        private int Status;
        private int Sex;
        private int PersonalCard;
        /**
         * Plain string, not a Buff holder like UserName and NickName, so getAlias() returns the
         * value directly.
         */
        private String Alias;
        private int HeadImgUpdateFlag;
        private String HeadImgUrl;
        private String Signature;

        public String getAlias() {
            return Alias;
        }

        /**
         * Returns the holder object; the string itself is getBindEmail().getBuff(), which throws
         * NullPointerException when no holder was set.
         */
        public BindEmailBean getBindEmail() {
            return BindEmail;
        }

        public BindMobileBean getBindMobile() {
            return BindMobile;
        }

        public int getBindUin() {
            return BindUin;
        }

        public int getBitFlag() {
            return BitFlag;
        }

        public int getHeadImgUpdateFlag() {
            return HeadImgUpdateFlag;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        /**
         * Returns the NickNameBean holder, not a string; call getBuff() on it only after checking
         * that it is non-null.
         */
        public NickNameBean getNickName() {
            return NickName;
        }

        public int getPersonalCard() {
            return PersonalCard;
        }

        public int getSex() {
            return Sex;
        }

        public String getSignature() {
            return Signature;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Returns the UserNameBean holder, whereas ModContactListBean stores UserName as a bare
         * string, so the same key is read two ways depending on which bean holds it.
         */
        public UserNameBean getUserName() {
            return UserName;
        }

        public void setAlias(String Alias) {
            this.Alias = Alias;
        }

        public void setBindEmail(BindEmailBean BindEmail) {
            this.BindEmail = BindEmail;
        }

        public void setBindMobile(BindMobileBean BindMobile) {
            this.BindMobile = BindMobile;
        }

        public void setBindUin(int BindUin) {
            this.BindUin = BindUin;
        }

        public void setBitFlag(int BitFlag) {
            this.BitFlag = BitFlag;
        }

        public void setHeadImgUpdateFlag(int HeadImgUpdateFlag) {
            this.HeadImgUpdateFlag = HeadImgUpdateFlag;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public void setNickName(NickNameBean NickName) {
            this.NickName = NickName;
        }

        public void setPersonalCard(int PersonalCard) {
            this.PersonalCard = PersonalCard;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public void setSignature(String Signature) {
            this.Signature = Signature;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setUserName(UserNameBean UserName) {
            this.UserName = UserName;
        }

        /**
         * One-field holder for the Buff string; same shape as the top-level UserName class but a
         * distinct type, so neither can stand in for the other.
         */
        public static class UserNameBean {
            private String Buff;

            public String getBuff() {
                return Buff;
            }

            public void setBuff(String Buff) {
                this.Buff = Buff;
            }
        }

        /**
         * Holder for NickName's Buff string; it has the same structure as the top-level NickName
         * class but can't be assigned to it.
         */
        public static class NickNameBean {
            private String Buff;

            public String getBuff() {
                return Buff;
            }

            public void setBuff(String Buff) {
                this.Buff = Buff;
            }
        }

        /**
         * Holder for BindEmail's Buff string; it mirrors the top-level BindEmail class as a
         * separate type.
         */
        public static class BindEmailBean {
            private String Buff;

            public String getBuff() {
                return Buff;
            }

            public void setBuff(String Buff) {
                this.Buff = Buff;
            }
        }

        /**
         * Holder for BindMobile's Buff string; it mirrors the top-level BindMobile class as a
         * separate type.
         */
        public static class BindMobileBean {
            private String Buff;

            public String getBuff() {
                return Buff;
            }

            public void setBuff(String Buff) {
                this.Buff = Buff;
            }
        }
    }

    /**
     * Key/Val list with a stored Count; the sample has Count 5 and five entries, but setCount and
     * setList never check each other, so Count can drift from getList().size().
     */
    public static class SyncKeyBean {
        private int Count;
        /**
         * Key : 1
         * Val : 635763211
         */

        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        /**
         * Returns the stored list reference, or null if setList was never called.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * The parameter named List hides the field, hence this.List; in this method a bare List in
         * an expression means the parameter, while List<ListBean> in a type position still means
         * java.util.List.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {
            private int Key;
            /**
             * int range covers the sample values: the largest, 1439799762, is below the int
             * maximum of 2147483647.
             */
            private int Val;

            public int getKey() {
                return Key;
            }

            public int getVal() {
                return Val;
            }

            public void setKey(int Key) {
                this.Key = Key;
            }

            public void setVal(int Val) {
                this.Val = Val;
            }
        }
    }

    /**
     * Same layout as SyncKeyBean but with its own element class ListBeanX, so a List<ListBean>
     * can't be passed to setList here; each pair must be copied into a new ListBeanX.
     */
    public static class SyncCheckKeyBean {
        private int Count;
        /**
         * Key : 1
         * Val : 635763211
         */

        private List<ListBeanX> List;

        public int getCount() {
            return Count;
        }

        public List<ListBeanX> getList() {
            return List;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Stores the reference as given and leaves Count untouched, as SyncKeyBean does.
         */
        public void setList(List<ListBeanX> List) {
            this.List = List;
        }

        public static class ListBeanX {
            private int Key;
            private int Val;

            public int getKey() {
                return Key;
            }

            public int getVal() {
                return Val;
            }

            public void setKey(int Key) {
                this.Key = Key;
            }

            public void setVal(int Val) {
                this.Val = Val;
            }
        }
    }

    /**
     * One element of ModContactList: contact fields plus MemberCount and MemberList; MemberCount
     * is set independently and can differ from MemberList's size.
     */
    public static class ModContactListBean {
        private int MemberCount;
        /**
         * MemberStatus : 0
         * KeyWord :
         * RemarkPYInitial :
         * PYInitial :
         * PYQuanPin :
         * RemarkPYQuanPin :
         * UserName :
         * DisplayName :
         * AttrStatus : 4294967301
         * Uin : 0
         * NickName :
         */

        private List<MemberListBean> MemberList;
        /**
         * Bare string here, whereas ProfileBean wraps its UserName in a Buff holder.
         */
        private String UserName;
        private String City;
        private String NickName;
        private int HideInputBarFlag;
        private String Signature;
        private String RemarkName;
        private String HeadImgUrl;
        /**
         * long, not int, because values such as the sample's 4294967301 exceed the int maximum of
         * 2147483647 and wouldn't fit an int field.
         */
        private long AttrStatus;
        private String Alias;
        private int Sex;
        private String KeyWord;
        private String Province;
        private int VerifyFlag;
        private int ContactType;
        private int SnsFlag;
        private String ChatRoomOwner;
        private int HeadImgUpdateFlag;
        private int ContactFlag;
        private int Statues;

        public String getAlias() {
            return Alias;
        }

        /**
         * Returns the full long; casting the result to int keeps only the low 32 bits, so the
         * sample's 4294967301 would become 5.
         */
        public long getAttrStatus() {
            return AttrStatus;
        }

        public String getChatRoomOwner() {
            return ChatRoomOwner;
        }

        public String getCity() {
            return City;
        }

        public int getContactFlag() {
            return ContactFlag;
        }

        public int getContactType() {
            return ContactType;
        }

        public int getHeadImgUpdateFlag() {
            return HeadImgUpdateFlag;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public int getHideInputBarFlag() {
            return HideInputBarFlag;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public int getMemberCount() {
            return MemberCount;
        }

        /**
         * Returns the stored list or null; MemberCount is not derived from it.
         */
        public List<MemberListBean> getMemberList() {
            return MemberList;
        }

        public String getNickName() {
            return NickName;
        }

        public String getProvince() {
            return Province;
        }

        public String getRemarkName() {
            return RemarkName;
        }

        public int getSex() {
            return Sex;
        }

        public String getSignature() {
            return Signature;
        }

        public int getSnsFlag() {
            return SnsFlag;
        }

        public int getStatues() {
            return Statues;
        }

        public String getUserName() {
            return UserName;
        }

        public int getVerifyFlag() {
            return VerifyFlag;
        }

        public void setAlias(String Alias) {
            this.Alias = Alias;
        }

        public void setAttrStatus(long AttrStatus) {
            this.AttrStatus = AttrStatus;
        }

        public void setChatRoomOwner(String ChatRoomOwner) {
            this.ChatRoomOwner = ChatRoomOwner;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setContactFlag(int ContactFlag) {
            this.ContactFlag = ContactFlag;
        }

        public void setContactType(int ContactType) {
            this.ContactType = ContactType;
        }

        public void setHeadImgUpdateFlag(int HeadImgUpdateFlag) {
            this.HeadImgUpdateFlag = HeadImgUpdateFlag;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public void setHideInputBarFlag(int HideInputBarFlag) {
            this.HideInputBarFlag = HideInputBarFlag;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public void setMemberCount(int MemberCount) {
            this.MemberCount = MemberCount;
        }

        public void setMemberList(List<MemberListBean> memberList) {
            this.MemberList = memberList;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public void setRemarkName(String RemarkName) {
            this.RemarkName = RemarkName;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public void setSignature(String Signature) {
            this.Signature = Signature;
        }

        public void setSnsFlag(int SnsFlag) {
            this.SnsFlag = SnsFlag;
        }

        public void setStatues(int Statues) {
            this.Statues = Statues;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setVerifyFlag(int VerifyFlag) {
            this.VerifyFlag = VerifyFlag;
        }

        /**
         * One entry of MemberList; its names are bare strings, and AttrStatus is a long for the
         * same range reason as in ModContactListBean.
         */
        public static class MemberListBean {
            private int MemberStatus;
            private String KeyWord;
            private String RemarkPYInitial;
            private String PYInitial;
            private String PYQuanPin;
            private String RemarkPYQuanPin;
            private String UserName;
            private String DisplayName;
            private long AttrStatus;
            private int Uin;
            private String NickName;

            public long getAttrStatus() {
                return AttrStatus;
            }

            public String getDisplayName() {
                return DisplayName;
            }

            public String getKeyWord() {
                return KeyWord;
            }

            public int getMemberStatus() {
                return MemberStatus;
            }

            public String getNickName() {
                return NickName;
            }

            public String getPYInitial() {
                return PYInitial;
            }

            public String getPYQuanPin() {
                return PYQuanPin;
            }

            public String getRemarkPYInitial() {
                return RemarkPYInitial;
            }

            public String getRemarkPYQuanPin() {
                return RemarkPYQuanPin;
            }

            public int getUin() {
                return Uin;
            }

            public String getUserName() {
                return UserName;
            }

            public void setAttrStatus(long AttrStatus) {
                this.AttrStatus = AttrStatus;
            }

            public void setDisplayName(String DisplayName) {
                this.DisplayName = DisplayName;
            }

            public void setKeyWord(String KeyWord) {
                this.KeyWord = KeyWord;
            }

            public void setMemberStatus(int MemberStatus) {
                this.MemberStatus = MemberStatus;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public void setPYInitial(String PYInitial) {
                this.PYInitial = PYInitial;
            }

            public void setPYQuanPin(String PYQuanPin) {
                this.PYQuanPin = PYQuanPin;
            }

            public void setRemarkPYInitial(String RemarkPYInitial) {
                this.RemarkPYInitial = RemarkPYInitial;
            }

            public void setRemarkPYQuanPin(String RemarkPYQuanPin) {
                this.RemarkPYQuanPin = RemarkPYQuanPin;
            }

            public void setUin(int Uin) {
                this.Uin = Uin;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }
        }
    }
}
