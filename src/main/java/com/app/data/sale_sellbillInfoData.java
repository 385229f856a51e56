/*
 * Gathers the values a bill needs when it is submitted again: customer, amounts, invoice, payment
 * and delivery choices, freight and box flags, contact details and the transport plan point. Each
 * public field has a getter and setter that read or write it unchanged, so direct field access and
 * accessor calls see the same state. Nothing ties fields together, so callers must keep a code and
 * its display name, or a flag and its dependent ID, in step.
 */
package com.app.data;

import java.io.Serializable;

/**
 * 继续提交的数据
 * */
public class sale_sellbillInfoData implements Serializable {

	public static final long serialVersionUID = 1L;
	
	public String billno;	//升级单编号
	public String accname;	//客户
	public double billsum;	//升级单金额
	/**
	 * invoicetype, billway and delivermodality each have a separate name field below, and setting
	 * a code never updates its name, so both must be set together to stay consistent.
	 */
	public String invoicetype;	//发票类型
	public String billway;		//现款/账期
	public String delivermodality;		//自取/送货
	public String invoicetypename;	//发票类型名称
	public String billwayname;		//现款/账期名称
	public String delivermodalityname;	//自取/送货名称
	public String depids;		//主营中心
	public String depidw;		//共享中心	
	public String depname;		//营销中心
	public String status;		//状态
	/**
	 * Primitive boolean flags start as false on a new object, so an unset flag cannot be told
	 * apart from an explicit false.
	 */
	public boolean changeinvoice;	//是否可更改发票
	public boolean changebillway;	//是否可更改账期现款
	public boolean nailbox;		//运费钉箱
	/**
	 * transportpayer, packagepayer and plantransferpayer are booleans, so each payer choice is
	 * two-way, and this class does not fix which party true means.
	 */
	public boolean transportpayer;		//运费支付方
	public boolean packagepayer;		//钉箱费支付方
	public boolean plantransfer;	//是否定运输计划点
	public boolean plantransferpayer;		//运费支付方
	public boolean invoicefavour;		//是否开票优惠
	public String remark;		//备注
	public String telephone;	//客户电话
	public String buyer;		//联系人
	public String areacode;		//地区编码
	/**
	 * inceptserial and accid are int, so an unset value reads as 0 rather than null.
	 */
	public int inceptserial;		//提货仓库
	public int accid;		//客户ID
	/**
	 * GZ_Amount is a separate amount and is neither added into nor checked against billsum.
	 */
	public double GZ_Amount;//广州采购金额
	/**
	 * AgreementType and AgreementTypeName form another code and name pair, and no link is kept
	 * between them.
	 */
	public String AgreementType;//协议类型
	public String AgreementTypeName;//协议类型
	public String DaefatLinkman;//施主联系人
	public String DaefatAdress;//施主送达地址
	public boolean Daefat;//是否施主
	public String DaefatTelephone;//施主联系电话

	public boolean isDaefat() {
		return Daefat;
	}
	/**
	 * The parameter differs from the field only in case, so the bare assignment reaches the field
	 * without this, as in the other capitalized setters here.
	 */
	public void setDaefat(boolean daefat) {
		Daefat = daefat;
	}
	public String getDaefatTelephone() {
		return DaefatTelephone;
	}
	public void setDaefatTelephone(String daefatTelephone) {
		DaefatTelephone = daefatTelephone;
	}	
	public String getDaefatLinkman() {
		return DaefatLinkman;
	}
	public void setDaefatLinkman(String daefatLinkman) {
		DaefatLinkman = daefatLinkman;
	}
	public String getDaefatAdress() {
		return DaefatAdress;
	}
	public void setDaefatAdress(String daefatAdress) {
		DaefatAdress = daefatAdress;
	}
	public String getAgreementType() {
		return AgreementType;
	}
	public void setAgreementType(String agreementType) {
		AgreementType = agreementType;
	}
	public String getAgreementTypeName() {
		return AgreementTypeName;
	}
	public void setAgreementTypeName(String agreementTypeName) {
		AgreementTypeName = agreementTypeName;
	}
	public double getGZ_Amount() {
		return GZ_Amount;
	}
	public void setGZ_Amount(double gZ_Amount) {
		GZ_Amount = gZ_Amount;
	}
	public String getBuyer() {
		return buyer;
	}
	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public boolean isPlantransferpayer() {
		return plantransferpayer;
	}
	public void setPlantransferpayer(boolean plantransferpayer) {
		this.plantransferpayer = plantransferpayer;
	}
	public boolean isPlantransfer() {
		return plantransfer;
	}
	public void setPlantransfer(boolean plantransfer) {
		this.plantransfer = plantransfer;
	}
	public boolean isInvoicefavour() {
		return invoicefavour;
	}
	public void setInvoicefavour(boolean invoicefavour) {
		this.invoicefavour = invoicefavour;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getAccname() {
		return accname;
	}
	public void setAccname(String accname) {
		this.accname = accname;
	}
	public String getInvoicetype() {
		return invoicetype;
	}
	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}
	public String getBillway() {
		return billway;
	}
	public void setBillway(String billway) {
		this.billway = billway;
	}
	public String getDelivermodality() {
		return delivermodality;
	}
	public void setDelivermodality(String delivermodality) {
		this.delivermodality = delivermodality;
	}
	public String getInvoicetypename() {
		return invoicetypename;
	}
	public void setInvoicetypename(String invoicetypename) {
		this.invoicetypename = invoicetypename;
	}
	public String getBillwayname() {
		return billwayname;
	}
	public void setBillwayname(String billwayname) {
		this.billwayname = billwayname;
	}
	public String getDelivermodalityname() {
		return delivermodalityname;
	}
	public void setDelivermodalityname(String delivermodalityname) {
		this.delivermodalityname = delivermodalityname;
	}
	public boolean isNailbox() {
		return nailbox;
	}
	public void setNailbox(boolean nailbox) {
		this.nailbox = nailbox;
	}
	public boolean isTransportpayer() {
		return transportpayer;
	}
	public void setTransportpayer(boolean transportpayer) {
		this.transportpayer = transportpayer;
	}
	public boolean isPackagepayer() {
		return packagepayer;
	}
	public void setPackagepayer(boolean packagepayer) {
		this.packagepayer = packagepayer;
	}
	/**
	 * transportserial and transplanname are declared below these accessors, and Java allows fields
	 * anywhere in the class body, so the accessors compile and use them normally.
	 */
	public int getTransportserial() {
		return transportserial;
	}
	public void setTransportserial(int transportserial) {
		this.transportserial = transportserial;
	}

	public String getTransplanname() {
		return transplanname;
	}
	public void setTransplanname(String transplanname) {
		this.transplanname = transplanname;
	}
	/**
	 * Paired with plantransfer, but nothing here clears this ID or the name when plantransfer is
	 * false. sendTransportData holds the same three values with a nullable Boolean flag, and
	 * assigning a null Boolean to the primitive plantransfer here throws NullPointerException.
	 */
	public int transportserial;	//定运输计划点ID
	public String transplanname;	//定运输计划点名称
	
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAreacode() {
		return areacode;
	}
	public void setAreacode(String areacode) {
		this.areacode = areacode;
	}
	public int getInceptserial() {
		return inceptserial;
	}
	public void setInceptserial(int inceptserial) {
		this.inceptserial = inceptserial;
	}
	public int getAccid() {
		return accid;
	}
	public void setAccid(int accid) {
		this.accid = accid;
	}
	public String getDepids() {
		return depids;
	}
	public void setDepids(String depids) {
		this.depids = depids;
	}
	public String getDepidw() {
		return depidw;
	}
	public void setDepidw(String depidw) {
		this.depidw = depidw;
	}
	public double getBillsum() {
		return billsum;
	}
	public void setBillsum(double billsum) {
		this.billsum = billsum;
	}
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}
	/**
	 * changeinvoice and changebillway only record whether the invoice or payment way may be
	 * changed, and the setters for those values do not consult them.
	 */
	public boolean isChangeinvoice() {
		return changeinvoice;
	}
	public void setChangeinvoice(boolean changeinvoice) {
		this.changeinvoice = changeinvoice;
	}
	public boolean isChangebillway() {
		return changebillway;
	}
	public void setChangebillway(boolean changebillway) {
		this.changebillway = changebillway;
	}
	
}
