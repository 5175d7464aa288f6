/*
 * Declares the coupon persistence operations: single and list inserts, lookup, type update and
 * delete by id, and reading every row.
 */
package com.renterex.coupon_management.dao;

import com.renterex.coupon_management.entity.CouponEntity;

import java.util.List;

public interface CouponDAO {
	
	public void create(CouponEntity couponEntity);
	public CouponEntity getById(int id);
	public CouponEntity updateTypeOfCouponById(int id,String typeOfCoupon);
	public void deleteById(int id);
	public void create(List<CouponEntity>couponEntities);
	public boolean addMultipleCoupons(List<CouponEntity>couponEntities);
	public List<CouponEntity>getAll();
}
