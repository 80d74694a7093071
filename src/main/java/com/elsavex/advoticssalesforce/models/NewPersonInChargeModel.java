/*
 * Collects the details of a person in charge, checks them, and turns them into JSON. There are two
 * validation paths. isValidMember requires the full set of identity, contact and address fields,
 * with format checks on the phone number and postal code. isValidNonMember requires only name,
 * phone, and the assignment role code and name, with a looser phone check. getAsJsonObject
 * includes only non-null fields and writes the birth date under the dateOfBirth key.
 * birthdateMilis is kept beside the birth date string but is neither validated nor serialized.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPersonInChargeModel extends BaseModel {

    private final Long FIVE_YEAR_GAP_MILIS = 157700000L;

    private String memberId;
    private String name;
    private String birthDate;
    private String gender;
    private String phoneNumber;
    private String address;
    private String regencyCode;
    private String postalCode;
    private String assignmentRoleCode;
    private String assignmentRoleName;

    private String advocateId;
    /**
     * Starts at 0 rather than null, so getBirthdateMilis returns 0 until a value is set.
     */
    private Long birthdateMilis = 0L;

    public NewPersonInChargeModel() {
        super();
    }

    public String getAddress() {
        return address;
    }

    public String getAdvocateId() {
        return advocateId;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonPIC = new JSONObject();
        try {
            // Each key appears only when its field is non-null; an empty string is still written
            // as an empty value.
            if (memberId != null) {
                jsonPIC.put("memberId", memberId);
            }
            if (name != null) {
                jsonPIC.put("name", name);
            }
            if (birthDate != null) {
                // The field is named birthDate but goes out under the "dateOfBirth" key.
                jsonPIC.put("dateOfBirth", birthDate);
            }
            if (gender != null) {
                jsonPIC.put("gender", gender);
            }
            if (phoneNumber != null) {
                jsonPIC.put("phoneNumber", phoneNumber);
            }
            if (address != null) {
                jsonPIC.put("address", address);
            }
            if (regencyCode != null) {
                jsonPIC.put("regencyCode", regencyCode);
            }
            if (postalCode != null) {
                jsonPIC.put("postalCode", postalCode);
            }
            if (assignmentRoleCode != null) {
                jsonPIC.put("assignmentRoleCode", assignmentRoleCode);
            }
            if (assignmentRoleName != null) {
                jsonPIC.put("assignmentRoleName", assignmentRoleName);
            }
            if (advocateId != null) {
                jsonPIC.put("advocateId", advocateId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonPIC;
    }

    public String getAssignmentRoleCode() {
        return assignmentRoleCode;
    }

    public String getAssignmentRoleName() {
        return assignmentRoleName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Long getBirthdateMilis() {
        return birthdateMilis;
    }

    public String getGender() {
        return gender;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegencyCode() {
        return regencyCode;
    }

    /**
     * Runs every check without returning early; any single failing check makes the result false.
     */
    public boolean isValidMember() {
        boolean valid = true;
        if (this.memberId == null || this.memberId.equals("")) {
            valid = false;
        }

        if (this.name == null || this.name.equals("")) {
            valid = false;
        }

        // The phone number must be digits only, start with 0, and be 3 to 15 characters long. For
        // example, 0812 passes, 812 fails the leading-zero test, and 01 fails the length test
        // because length 2 is at most 2.
        if (this.phoneNumber == null || this.phoneNumber.equals("") || !this.phoneNumber.startsWith("0") || !this.phoneNumber.matches("[0-9]+") || this.phoneNumber.length() <= 2 || this.phoneNumber.length() >= 16) {
            valid = false;
        }

        if (this.assignmentRoleCode == null || this.assignmentRoleCode.equals("")) {
            valid = false;
        }

        if (this.assignmentRoleName == null || this.assignmentRoleName.equals("")) {
            valid = false;
        }

        if (this.birthDate == null || this.birthDate.equals("")) {
            valid = false;
        }

        if (this.gender == null || this.gender.equals("")) {
            valid = false;
        }

        if (this.address == null || this.address.equals("")) {
            valid = false;
        }

        if (this.regencyCode == null || this.regencyCode.equals("")) {
            valid = false;
        }

        // The postal code must be exactly five digits. For example, 12345 passes, while 1234 fails
        // on length and 1234A fails the digit pattern.
        if (this.postalCode == null || this.postalCode.equals("") || this.postalCode.length() != 5 || !this.postalCode.matches("[0-9]+")) {
            valid = false;
        }

        return valid;
    }

    /**
     * Requires only name, phone and both assignment role fields; memberId, birth date, gender,
     * address, regency code and postal code are not checked here.
     */
    public boolean isValidNonMember() {
        boolean valid = true;

        if (this.name == null || this.name.equals("")) {
            valid = false;
        }

        // Unlike the member check, there is no digits-only test, so a value such as 0812-34
        // (length 7, starting with 0) passes.
        if (this.phoneNumber == null || this.phoneNumber.equals("") || !this.phoneNumber.startsWith("0") || this.phoneNumber.length() <= 2 || this.phoneNumber.length() >= 16) {
            valid = false;
        }

        if (this.assignmentRoleCode == null || this.assignmentRoleCode.equals("")) {
            valid = false;
        }

        if (this.assignmentRoleName == null || this.assignmentRoleName.equals("")) {
            valid = false;
        }

        return valid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvocateId(String advocateId) {
        this.advocateId = advocateId;
    }

    public void setAssignmentRoleCode(String assignmentRoleCode) {
        this.assignmentRoleCode = assignmentRoleCode;
    }

    public void setAssignmentRoleName(String assignmentRoleName) {
        this.assignmentRoleName = assignmentRoleName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthdateMilis(Long birthdateMilis) {
        this.birthdateMilis = birthdateMilis;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegencyCode(String regencyCode) {
        this.regencyCode = regencyCode;
    }
}
