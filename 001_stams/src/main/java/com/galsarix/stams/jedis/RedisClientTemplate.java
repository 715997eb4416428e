package com.galsarix.stams.jedis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import redis.clients.jedis.ShardedJedis;

/**
 * Redis操作模板，Redis不可用时记录日志并返回null
 */
@Repository
public class RedisClientTemplate {
	private final static Logger logger = LoggerFactory.getLogger(RedisClientTemplate.class);

	@Autowired
	private RedisDataSource redisDataSource;

	public String get(String key) {
		ShardedJedis shardedJedis = redisDataSource.getRedisClient();
		if (shardedJedis == null) {
			return null;
		}
		boolean broken = false;
		try {
			return shardedJedis.get(key);
		} catch (Exception e) {
			logger.error("--->>Redis读取[{}]失败<<---", key, e);
			broken = true;
			return null;
		} finally {
			redisDataSource.returnResource(shardedJedis, broken);
		}
	}

	public String set(String key, String value) {
		ShardedJedis shardedJedis = redisDataSource.getRedisClient();
		if (shardedJedis == null) {
			return null;
		}
		boolean broken = false;
		try {
			return shardedJedis.set(key, value);
		} catch (Exception e) {
			logger.error("--->>Redis写入[{}]失败<<---", key, e);
			broken = true;
			return null;
		} finally {
			redisDataSource.returnResource(shardedJedis, broken);
		}
	}
}
