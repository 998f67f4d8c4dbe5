/*
 * Java proxy for a native address book model: each public method passes the stored handle and this
 * proxy to a matching NativeFunctionsJNI entry point, so contacts, groups, statuses and
 * subscription data are held and changed on the native side. Results come back either as return
 * values or by filling caller-supplied StringVector and CUserRefVector objects. Ownership has two
 * layers: the CModel base always owns its upcast handle, while swigCMemOwnDerived says whether
 * this subclass frees its own handle. Overloads with fewer arguments reach separate native entry
 * points rather than filling defaults in Java.
 */
package com.ralrolix.swig;

public class CAddressBookModel extends CModel {
  /**
   * Handle of the native object as this subclass sees it; it is zero after delete.
   */
  private transient long swigCPtr;

  protected CAddressBookModel(long cPtr, boolean cMemoryOwn) {
    // The base gets the pointer converted by SmartPtrUpcast and is always told it owns it, while
    // the caller's cMemoryOwn goes only to swigCMemOwnDerived, so the two handles are released
    // independently.
    super(NativeFunctionsJNI.CAddressBookModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so that a missing model reaches native code as a zero handle.
   */
  protected static long getCPtr(CAddressBookModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps the derived flag and the base flag in step when ownership is handed over.
   */
  protected void swigSetCMemOwn(boolean memoryOwn) {
    swigCMemOwnDerived = memoryOwn;
    super.swigSetCMemOwn(memoryOwn);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so repeated or concurrent calls free the derived
   * handle at most once; the flag is cleared before the native delete, and super.delete then
   * releases the base handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        NativeFunctionsJNI.delete_CAddressBookModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Assigned in the protected constructor even though it is declared after it; false means this
   * proxy does not free the derived handle.
   */
  private transient boolean swigCMemOwnDerived;

  public CAddressBookModel() {
    // Creates a new native model that this proxy owns.
    this(NativeFunctionsJNI.new_CAddressBookModel(), true);
  }

  /**
   * The lock and its release are two separate calls and nothing in Java pairs them, so a caller
   * that takes the lock must release it on every path, exceptions included.
   */
  public void GetModificationLock() {
    NativeFunctionsJNI.CAddressBookModel_GetModificationLock(swigCPtr, this);
  }

  public void ReleaseModificationLock() {
    NativeFunctionsJNI.CAddressBookModel_ReleaseModificationLock(swigCPtr, this);
  }

  public void ClearEverything() {
    NativeFunctionsJNI.CAddressBookModel_ClearEverything(swigCPtr, this);
  }

  /**
   * Only the raw pointer of contacts is passed, not the proxy object as the StringVector and
   * CUserRefVector parameters are.
   */
  public void PopulateContacts(SWIGTYPE_p_std__vectorT_CAddressbookContact_t contacts) {
    NativeFunctionsJNI.CAddressBookModel_PopulateContacts(swigCPtr, this, SWIGTYPE_p_std__vectorT_CAddressbookContact_t.getCPtr(contacts));
  }

  public void AddContact(String userName, String contactName, String firstName, String lastName) {
    NativeFunctionsJNI.CAddressBookModel_AddContact__SWIG_0(swigCPtr, this, userName, contactName, firstName, lastName);
  }

  public void AddContact(String userName, String contactName, String firstName) {
    NativeFunctionsJNI.CAddressBookModel_AddContact__SWIG_1(swigCPtr, this, userName, contactName, firstName);
  }

  /**
   * Each shorter AddContact overload calls its own native entry point, so the names it leaves out
   * are never sent from Java.
   */
  public void AddContact(String userName, String contactName) {
    NativeFunctionsJNI.CAddressBookModel_AddContact__SWIG_2(swigCPtr, this, userName, contactName);
  }

  /**
   * createGroup is forwarded as given; the five-argument overload below omits it and uses a
   * different entry point.
   */
  public void AddContactLocal(String userName, String contactName, String firstName, String lastName, String groupName, boolean createGroup) {
    NativeFunctionsJNI.CAddressBookModel_AddContactLocal__SWIG_0(swigCPtr, this, userName, contactName, firstName, lastName, groupName, createGroup);
  }

  public void AddContactLocal(String userName, String contactName, String firstName, String lastName, String groupName) {
    NativeFunctionsJNI.CAddressBookModel_AddContactLocal__SWIG_1(swigCPtr, this, userName, contactName, firstName, lastName, groupName);
  }

  public void AddTempContact(String userName, String contactName, String firstName, String lastName, String groupName, boolean createGroup) {
    NativeFunctionsJNI.CAddressBookModel_AddTempContact__SWIG_0(swigCPtr, this, userName, contactName, firstName, lastName, groupName, createGroup);
  }

  public void AddTempContact(String userName, String contactName, String firstName, String lastName, String groupName) {
    NativeFunctionsJNI.CAddressBookModel_AddTempContact__SWIG_1(swigCPtr, this, userName, contactName, firstName, lastName, groupName);
  }

  public void RemoveContact(String userName, String contactName, boolean fromGroup) {
    NativeFunctionsJNI.CAddressBookModel_RemoveContact__SWIG_0(swigCPtr, this, userName, contactName, fromGroup);
  }

  public void RemoveContact(String userName, String contactName) {
    NativeFunctionsJNI.CAddressBookModel_RemoveContact__SWIG_1(swigCPtr, this, userName, contactName);
  }

  public void AddGroup(String groupName, boolean orderGroup) {
    NativeFunctionsJNI.CAddressBookModel_AddGroup__SWIG_0(swigCPtr, this, groupName, orderGroup);
  }

  public void AddGroup(String groupName) {
    NativeFunctionsJNI.CAddressBookModel_AddGroup__SWIG_1(swigCPtr, this, groupName);
  }

  public void RemoveGroup(String groupName) {
    NativeFunctionsJNI.CAddressBookModel_RemoveGroup(swigCPtr, this, groupName);
  }

  public void AddContactToGroup(String userName, String contactName, String groupName, boolean createGroup) {
    NativeFunctionsJNI.CAddressBookModel_AddContactToGroup__SWIG_0(swigCPtr, this, userName, contactName, groupName, createGroup);
  }

  public void AddContactToGroup(String userName, String contactName, String groupName) {
    NativeFunctionsJNI.CAddressBookModel_AddContactToGroup__SWIG_1(swigCPtr, this, userName, contactName, groupName);
  }

  public void RemoveContactFromGroup(String userName, String contactName, String groupName) {
    NativeFunctionsJNI.CAddressBookModel_RemoveContactFromGroup(swigCPtr, this, userName, contactName, groupName);
  }

  public void RemoveUserFromAllGroups(String userName, String contactName) {
    NativeFunctionsJNI.CAddressBookModel_RemoveUserFromAllGroups(swigCPtr, this, userName, contactName);
  }

  public void MoveContactToGroup(String userName, String contactName, String oldGroupName, String newGroupName) {
    NativeFunctionsJNI.CAddressBookModel_MoveContactToGroup(swigCPtr, this, userName, contactName, oldGroupName, newGroupName);
  }

  public void ModifyContact(String contactName, String newContactName, String newFirstName, String newLastName) {
    NativeFunctionsJNI.CAddressBookModel_ModifyContact(swigCPtr, this, contactName, newContactName, newFirstName, newLastName);
  }

  public void ChangeGroupOrder(String groupName, String afterGroupName) {
    NativeFunctionsJNI.CAddressBookModel_ChangeGroupOrder(swigCPtr, this, groupName, afterGroupName);
  }

  /**
   * users is filled in place; its proxy is passed alongside its pointer, which keeps it reachable
   * for the duration of the native call.
   */
  public void GetAllContacts(CUserRefVector users, String excludeGroup) {
    NativeFunctionsJNI.CAddressBookModel_GetAllContacts__SWIG_0(swigCPtr, this, CUserRefVector.getCPtr(users), users, excludeGroup);
  }

  public void GetAllContacts(CUserRefVector users) {
    NativeFunctionsJNI.CAddressBookModel_GetAllContacts__SWIG_1(swigCPtr, this, CUserRefVector.getCPtr(users), users);
  }

  /**
   * Output goes into the four caller-supplied vectors rather than a return value; the overload
   * without excludeGroup uses its own native entry point.
   */
  public void GetAllContacts(StringVector userNames, StringVector contactNames, StringVector groupNames, StringVector firstNames, String excludeGroup) {
    NativeFunctionsJNI.CAddressBookModel_GetAllContacts__SWIG_2(swigCPtr, this, StringVector.getCPtr(userNames), userNames, StringVector.getCPtr(contactNames), contactNames, StringVector.getCPtr(groupNames), groupNames, StringVector.getCPtr(firstNames), firstNames, excludeGroup);
  }

  public void GetAllContacts(StringVector userNames, StringVector contactNames, StringVector groupNames, StringVector firstNames) {
    NativeFunctionsJNI.CAddressBookModel_GetAllContacts__SWIG_3(swigCPtr, this, StringVector.getCPtr(userNames), userNames, StringVector.getCPtr(contactNames), contactNames, StringVector.getCPtr(groupNames), groupNames, StringVector.getCPtr(firstNames), firstNames);
  }

  /**
   * sortPolicy is sent as its swigValue integer, so a null policy throws NullPointerException
   * before any native call.
   */
  public void GetAllGroups(StringVector groups, CAddressBookModel.ESortingPolicy sortPolicy) {
    NativeFunctionsJNI.CAddressBookModel_GetAllGroups__SWIG_0(swigCPtr, this, StringVector.getCPtr(groups), groups, sortPolicy.swigValue());
  }

  public void GetAllGroups(StringVector groups) {
    NativeFunctionsJNI.CAddressBookModel_GetAllGroups__SWIG_1(swigCPtr, this, StringVector.getCPtr(groups), groups);
  }

  /**
   * Same rules as GetAllGroups: users is an output vector and a null sortPolicy fails in Java
   * before the native call.
   */
  public void GetContactsInGroup(String groupName, CUserRefVector users, CAddressBookModel.ESortingPolicy sortPolicy) {
    NativeFunctionsJNI.CAddressBookModel_GetContactsInGroup__SWIG_0(swigCPtr, this, groupName, CUserRefVector.getCPtr(users), users, sortPolicy.swigValue());
  }

  public void GetContactsInGroup(String groupName, CUserRefVector users) {
    NativeFunctionsJNI.CAddressBookModel_GetContactsInGroup__SWIG_1(swigCPtr, this, groupName, CUserRefVector.getCPtr(users), users);
  }

  public void GetGroupsFromContact(String userName, String contactName, StringVector groups, CAddressBookModel.ESortingPolicy sortPolicy) {
    NativeFunctionsJNI.CAddressBookModel_GetGroupsFromContact__SWIG_0(swigCPtr, this, userName, contactName, StringVector.getCPtr(groups), groups, sortPolicy.swigValue());
  }

  public void GetGroupsFromContact(String userName, String contactName, StringVector groups) {
    NativeFunctionsJNI.CAddressBookModel_GetGroupsFromContact__SWIG_1(swigCPtr, this, userName, contactName, StringVector.getCPtr(groups), groups);
  }

  /**
   * The result is the native boolean unchanged; tempOk is left out entirely by the two-argument
   * overload.
   */
  public boolean GetContactExists(String userName, String nickname, boolean tempOk) {
    return NativeFunctionsJNI.CAddressBookModel_GetContactExists__SWIG_0(swigCPtr, this, userName, nickname, tempOk);
  }

  public boolean GetContactExists(String userName, String nickname) {
    return NativeFunctionsJNI.CAddressBookModel_GetContactExists__SWIG_1(swigCPtr, this, userName, nickname);
  }

  public boolean GetGroupExists(String groupName) {
    return NativeFunctionsJNI.CAddressBookModel_GetGroupExists(swigCPtr, this, groupName);
  }

  public String GetContactDisplayName(String userName, String contactName) {
    return NativeFunctionsJNI.CAddressBookModel_GetContactDisplayName(swigCPtr, this, userName, contactName);
  }

  public String GetContactFirstName(String userName, String contactName) {
    return NativeFunctionsJNI.CAddressBookModel_GetContactFirstName(swigCPtr, this, userName, contactName);
  }

  public String GetContactLastName(String userName, String contactName) {
    return NativeFunctionsJNI.CAddressBookModel_GetContactLastName(swigCPtr, this, userName, contactName);
  }

  /**
   * The native count is returned as a Java long.
   */
  public long GetContactSize() {
    return NativeFunctionsJNI.CAddressBookModel_GetContactSize(swigCPtr, this);
  }

  public void ResetAllStatus() {
    NativeFunctionsJNI.CAddressBookModel_ResetAllStatus(swigCPtr, this);
  }

  /**
   * status is converted with swigValue(), so null throws NullPointerException in Java before the
   * native side is reached; the same holds for every ContactStatus parameter below.
   */
  public void SetStatus(String userName, String fromUser, ContactStatus status, String inputFromUser, boolean applyToAll) {
    NativeFunctionsJNI.CAddressBookModel_SetStatus__SWIG_0(swigCPtr, this, userName, fromUser, status.swigValue(), inputFromUser, applyToAll);
  }

  public void SetStatus(String userName, String fromUser, ContactStatus status, String inputFromUser) {
    NativeFunctionsJNI.CAddressBookModel_SetStatus__SWIG_1(swigCPtr, this, userName, fromUser, status.swigValue(), inputFromUser);
  }

  public void SetStatus(String userName, String fromUser, ContactStatus status) {
    NativeFunctionsJNI.CAddressBookModel_SetStatus__SWIG_2(swigCPtr, this, userName, fromUser, status.swigValue());
  }

  public void SetLocalStatus(String userName, ContactStatus oldStatus, ContactStatus status) {
    NativeFunctionsJNI.CAddressBookModel_SetLocalStatus__SWIG_0(swigCPtr, this, userName, oldStatus.swigValue(), status.swigValue());
  }

  public void SetLocalStatus(String userName, ContactStatus status) {
    NativeFunctionsJNI.CAddressBookModel_SetLocalStatus__SWIG_1(swigCPtr, this, userName, status.swigValue());
  }

  public void ResetTempStatusReliable(String username, String fromUser) {
    NativeFunctionsJNI.CAddressBookModel_ResetTempStatusReliable(swigCPtr, this, username, fromUser);
  }

  public ContactStatus GetStatus(String userName, String fromUser, String inputFromUser) {
    // The native result is an integer that ContactStatus.swigToEnum turns back into a constant.
    return ContactStatus.swigToEnum(NativeFunctionsJNI.CAddressBookModel_GetStatus__SWIG_0(swigCPtr, this, userName, fromUser, inputFromUser));
  }

  public ContactStatus GetStatus(String userName, String fromUser) {
    return ContactStatus.swigToEnum(NativeFunctionsJNI.CAddressBookModel_GetStatus__SWIG_1(swigCPtr, this, userName, fromUser));
  }

  public void AddSubscriptionRequest(String userName, String contactName, String firstName) {
    NativeFunctionsJNI.CAddressBookModel_AddSubscriptionRequest(swigCPtr, this, userName, contactName, firstName);
  }

  public void ReplySubscriptionRequest(String toUser, String fromUser, boolean accept) {
    NativeFunctionsJNI.CAddressBookModel_ReplySubscriptionRequest(swigCPtr, this, toUser, fromUser, accept);
  }

  /**
   * The map wrapper is built with ownership set, so it frees the native object it wraps when
   * deleted or finalized, separately from this model.
   */
  public CUserRefMessageMap SubscriptionRequests() {
    return new CUserRefMessageMap(NativeFunctionsJNI.CAddressBookModel_SubscriptionRequests(swigCPtr, this), true);
  }

  /**
   * The same ownership rule applies: the returned CUserRefVector owns its native vector.
   */
  public CUserRefVector SubscriptionRequestUserRefs() {
    return new CUserRefVector(NativeFunctionsJNI.CAddressBookModel_SubscriptionRequestUserRefs(swigCPtr, this), true);
  }

  public void SetSubscribed(String userName, String firstName, boolean subscribed) {
    NativeFunctionsJNI.CAddressBookModel_SetSubscribed(swigCPtr, this, userName, firstName, subscribed);
  }

  public boolean Subscribed(String userName, String firstName) {
    return NativeFunctionsJNI.CAddressBookModel_Subscribed(swigCPtr, this, userName, firstName);
  }

  public boolean IsSubscriptionRejectUser(String username) {
    return NativeFunctionsJNI.CAddressBookModel_IsSubscriptionRejectUser(swigCPtr, this, username);
  }

  public void AddSubscriptionRejectUser(String username) {
    NativeFunctionsJNI.CAddressBookModel_AddSubscriptionRejectUser(swigCPtr, this, username);
  }

  public void RemoveSubscriptionRejectUser(String username) {
    NativeFunctionsJNI.CAddressBookModel_RemoveSubscriptionRejectUser(swigCPtr, this, username);
  }

  public boolean IsApiUser(String username, String contactName) {
    return NativeFunctionsJNI.CAddressBookModel_IsApiUser(swigCPtr, this, username, contactName);
  }

  public boolean ShouldHideUsername(String username, String contactName) {
    return NativeFunctionsJNI.CAddressBookModel_ShouldHideUsername(swigCPtr, this, username, contactName);
  }

  public void RequestContact(String userName, String contactName) {
    NativeFunctionsJNI.CAddressBookModel_RequestContact(swigCPtr, this, userName, contactName);
  }

  /**
   * Only the raw pointer of callback is passed; its proxy object is not handed to the native call.
   */
  public void ResolveContact(String userName, String contactName, SWIGTYPE_p_std__functionT_void_fboolF_t callback) {
    NativeFunctionsJNI.CAddressBookModel_ResolveContact(swigCPtr, this, userName, contactName, SWIGTYPE_p_std__functionT_void_fboolF_t.getCPtr(callback));
  }

  /**
   * Static: creates a native request set owned by the returned handle, of the type that
   * WaitForAllRequests and ResolveContactSync accept.
   */
  public static SWIGTYPE_p_std__shared_ptrT_std__setT_CAddressBookRequest_CAddressBookRequest__compare_t_t CreateResolutionRequests() {
    return new SWIGTYPE_p_std__shared_ptrT_std__setT_CAddressBookRequest_CAddressBookRequest__compare_t_t(NativeFunctionsJNI.CAddressBookModel_CreateResolutionRequests(), true);
  }

  public void WaitForAllRequests(SWIGTYPE_p_std__shared_ptrT_std__setT_CAddressBookRequest_CAddressBookRequest__compare_t_t resolutionRequests) {
    NativeFunctionsJNI.CAddressBookModel_WaitForAllRequests(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_std__setT_CAddressBookRequest_CAddressBookRequest__compare_t_t.getCPtr(resolutionRequests));
  }

  /**
   * The request set is passed by raw pointer only, and the native boolean is returned as is.
   */
  public boolean ResolveContactSync(SWIGTYPE_p_std__shared_ptrT_std__setT_CAddressBookRequest_CAddressBookRequest__compare_t_t resolutionRequests, String userName, String contactName) {
    return NativeFunctionsJNI.CAddressBookModel_ResolveContactSync(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_std__setT_CAddressBookRequest_CAddressBookRequest__compare_t_t.getCPtr(resolutionRequests), userName, contactName);
  }

  /**
   * Each call returns a new StringVector that owns its native vector.
   */
  public StringVector GetAllResourcesForUser(String userName, String contactName, boolean tempContactOK) {
    return new StringVector(NativeFunctionsJNI.CAddressBookModel_GetAllResourcesForUser__SWIG_0(swigCPtr, this, userName, contactName, tempContactOK), true);
  }

  public StringVector GetAllResourcesForUser(String userName, String contactName) {
    return new StringVector(NativeFunctionsJNI.CAddressBookModel_GetAllResourcesForUser__SWIG_1(swigCPtr, this, userName, contactName), true);
  }

  /**
   * DEFAULT_GROUP is a static value on the native side, not tied to any one model instance.
   */
  public static void setDEFAULT_GROUP(String value) {
    NativeFunctionsJNI.CAddressBookModel_DEFAULT_GROUP_set(value);
  }

  public static String getDEFAULT_GROUP() {
    return NativeFunctionsJNI.CAddressBookModel_DEFAULT_GROUP_get();
  }

  /**
   * Values follow declaration order because each constant uses the no-argument constructor:
   * SP_Indeterminate is 0, SP_Alphabetical 1 and SP_Order 2.
   */
  public enum ESortingPolicy {
    SP_Indeterminate,
    SP_Alphabetical,
    SP_Order;

    @SuppressWarnings("unused")
    public final int swigValue() {
      return swigValue;
    }

    @SuppressWarnings("unused")
    public static ESortingPolicy swigToEnum(int swigValue) {
      // Fast path: when a value equals its constant's index, as 1 does for SP_Alphabetical, that
      // constant is returned without a scan; otherwise every constant is checked, and a value such
      // as 5 that none holds ends in IllegalArgumentException.
      ESortingPolicy[] swigValues = ESortingPolicy.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ESortingPolicy swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ESortingPolicy.class + " with value " + swigValue);
    }

    /**
     * Takes the next counter value, so constants without explicit values number upward from the
     * previous one.
     */
    private ESortingPolicy() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Moves the counter so that later constants continue from swigValue + 1.
     */
    private ESortingPolicy(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, so two names share one integer, and the counter continues
     * after it.
     */
    private ESortingPolicy(ESortingPolicy swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
