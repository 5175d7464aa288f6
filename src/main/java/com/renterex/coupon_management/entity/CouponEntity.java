/*
 * Maps one row of the coupon table, with Lombok generating the no-argument constructor, accessors,
 * equals, hashCode and toString; the explicit constructor fills every column except the id.
 */
package com.renterex.coupon_management.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name="coupon")
@NoArgsConstructor
@Data
@Setter
@Getter
@ToString
public class CouponEntity {
	/**
	 * Hibernate's increment strategy assigns each new id by counting up from the largest existing
	 * one; the field stays 0 until save assigns it.
	 */
	@Id
	@GenericGenerator(name="auto", strategy="increment")
	@GeneratedValue(generator="auto")
	@Column(name="ID")
	private int id;
	@Column(name="NAME")
	private String name;
	@Column(name="TYPE_OF_COUPON")
	private String typeOfCoupon;
	@Column(name="CODE")
	private String code;
	@Column(name="VALID_MONTH")
	private String validMonth;
	
	public CouponEntity(String name,String typeOfCoupon,String code,String validMonth) {
		super();
		this.name=name;
		this.typeOfCoupon=typeOfCoupon;
		this.code=code;
		this.validMonth=validMonth;
	
	}

}
